/*
 * Shows job fairs in a RecyclerView: each row has the title, counts of companies and posts, start
 * date, venue and a state icon. Tapping a row opens ZPHdetailsActivity with the fair's id, title,
 * trimmed date and venue. Header and footer counts feed the position maths, but both stay 0 in
 * this class, so every position maps straight to a body row at list index position.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.Recruitment;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.ZPHdetailsActivity;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 招聘会列表的 Adapter
 */

public class RecruitmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 头布局
    private int headCount = 0;
    // 脚布局
    private int footCount = 0;

    /**
     * Public and read by reference on every getItemCount and bind, so outside changes need a
     * notify call from the owner.
     */
    public List<Recruitment.ReturnDataBean.ZphsBean> list;
    public Context context;

    public RecruitmentAdapter(List<Recruitment.ReturnDataBean.ZphsBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    private static final int HEAD_TYPE = 1;
    private static final int BODY_TYPE = 2;
    private static final int FOOT_TYPE = 3;

    /**
     * Body rows are the list entries, one per fair.
     */
    private int getBodySize() {
        return list.size();
    }

    /**
     * A position is a footer only when footers exist and it lies past the header and body rows,
     * e.g. headCount 0, 5 fairs and footCount 1 make position 5 the footer.
     */
    private boolean isFoot(int position) {
        if (footCount != 0 && position >= getBodySize() + headCount) {
            return true;
        } else
            return false;
    }

    /**
     * Headers occupy positions 0 to headCount-1 when headCount is non-zero.
     */
    private boolean isHead(int position) {
        if (headCount != 0 && position < headCount) {

            return true;

        } else
            return false;
    }

    @Override
    public int getItemCount() {
        return headCount + list.size() + footCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Header is tested before footer, and any remaining position is a body row.
        if (isHead(position)) {
            return HEAD_TYPE;
        }
        if (isFoot(position)) {
            return FOOT_TYPE;
        } else {
            return BODY_TYPE;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header positions bind nothing; body rows are found by subtracting headCount.
        if (position < headCount) {
            return;
        }
        final Recruitment.ReturnDataBean.ZphsBean zphsBean = list.get(position - headCount);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // zphzt "0", "1" and "2" each load a different state image through Glide; any other value
        // loads none.
        if (zphsBean.getZphzt().equals("0")) {
            Glide.with(context).load(R.mipmap.jjks).into(myViewHolder.zhuangtai);
        } else if (zphsBean.getZphzt().equals("1")) {
            Glide.with(context).load(R.mipmap.yjs).into(myViewHolder.zhuangtai);
        } else if (zphsBean.getZphzt().equals("2")) {
            Glide.with(context).load(R.mipmap.jxz).into(myViewHolder.zhuangtai);
        }
        myViewHolder.name.setText(zphsBean.getZphbt());
        myViewHolder.danwei.setText("参加单位 " + zphsBean.getZcjqysl() + " 家");
        myViewHolder.zhiwei.setText("发布职位 " + zphsBean.getZfbgwsl() + " 个");
        final String time = zphsBean.getZphrq();
        // The date has its last 8 characters dropped, e.g. a 19-character value keeps its first
        // 11, which is then shown in orange before "开始". zphrq must be at least 8 characters or
        // substring throws.
        myViewHolder.time.setText(Html.fromHtml("<font color=\"#FF8431\">" + time.substring(0, time.length() - 8) + "</font>" + "开始"));
        myViewHolder.address.setText(zphsBean.getJbcs());
        // The listener is replaced on each bind and captures this row's bean and trimmed date.
        myViewHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ZPHdetailsActivity.class);
                intent.putExtra("id", zphsBean.getZph_id());
                intent.putExtra("name", zphsBean.getZphbt());
                intent.putExtra("time", time.substring(0, time.length() - 8));
                intent.putExtra("address", zphsBean.getJbcs());
                context.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header and body share one layout. FOOT_TYPE leaves the holder null, but with footCount
        // at 0 getItemViewType never returns it.
        RecyclerView.ViewHolder holder = null;

        View inflate;
        switch (viewType) {
            case HEAD_TYPE:
            case BODY_TYPE:
                inflate = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_recruitment, parent, false);
                holder = new MyViewHolder(inflate);
                break;
            case FOOT_TYPE:
                break;
        }
        return holder;
    }


    /**
     * Inner, non-static holder that finds the row's views once in its constructor.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout relativeLayout;
        private TextView name;
        private TextView danwei;
        private TextView zhiwei;
        private TextView time;
        private ImageView zhuangtai;
        private TextView address;

        public MyViewHolder(View v) {
            super(v);
            relativeLayout = (RelativeLayout) v.findViewById(R.id.relativelayout_details);
            name = (TextView) v.findViewById(R.id.textView_recruitment_name);
            danwei = (TextView) v.findViewById(R.id.textView_recruitment_danwei);
            zhiwei = (TextView) v.findViewById(R.id.textView_recruitment_zhiwei);
            time = (TextView) v.findViewById(R.id.textView_recruitment_time);
            zhuangtai = (ImageView) v.findViewById(R.id.button_zhuangtai);
            address = (TextView) v.findViewById(R.id.textView_recruitment_address);
        }
    }
}
