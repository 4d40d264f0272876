/*
 * Lists online job fairs, one row each with a status icon, title, company and post counts,
 * coloured start date and venue. Tapping a row opens the fair's detail activity. Positions are
 * split into header, body and footer ranges by headCount and footCount, and body position p maps
 * to list index p - headCount. Both counts start at 0 and nothing in the class changes them, so
 * position p is list index p.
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

import com.galvefen.mobile.guiyangzhurencai.Bean.OnlineJob;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.handsome.CoAndUnOnlineJobFairActivity;
import com.bumptech.glide.Glide;

import java.util.List;

public class OnlineJobAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public list that the adapter reads directly, so a caller who edits it must notify the
     * adapter.
     */
    public List<OnlineJob.ReturnDataBean.OnlineBean> list;//总的数据源
    private static final int HEAD_TYPE = 1;//头部
    private static final int BODY_TYPE = 2;//中间内容
    private static final int FOOT_TYPE = 3;//底部刷新

    public Context context;

    /**
     * Number of header and footer rows placed before and after the list rows; getItemCount adds
     * them to the list size.
     */
    private int headCount = 0;
    private int footCount = 0;

    public OnlineJobAdapter(List<OnlineJob.ReturnDataBean.OnlineBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    private int getBodySize() {
        return list.size();
    }

    /**
     * 是不是脚布局
     */
    private boolean isFoot(int position) {
        // Footer positions begin right after the last body row. For example, with 1 header, 5
        // items and 1 footer, position 0 is the header, 1–5 are body rows and 6 is the footer.
        return footCount != 0 && position >= (getBodySize() + headCount);
    }

    /**
     * 是不是头布局
     */
    private boolean isHead(int position) {
        return headCount != 0 && position < headCount;
    }

    @Override
    public int getItemCount() {
        // Total rows, e.g. 5 fairs with no header or footer gives 5.
        return list.size() + headCount + footCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHead(position)) {
            return HEAD_TYPE;
        } else if (isFoot(position)) {
            return FOOT_TYPE;
        }
        return BODY_TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderr, int p) {

        // Header rows bind no data, which keeps the list lookup below from reading a negative
        // index.
        if (p < headCount) {
            return;
        }
        // Converts the adapter position to a list index, e.g. with headCount 1, position 3 reads
        // list.get(2).
        int pos = p - headCount;
        final OnlineJob.ReturnDataBean.OnlineBean bean = list.get(pos);
        MyViewHolder myViewHolder = (MyViewHolder) holderr;
        // The status code hdzt picks the icon: "0", "1" and "2" each load their own mipmap. Any
        // other value loads no image.
        if (bean.getHdzt().equals("0")) {
            Glide.with(context).load(R.mipmap.jjks).into(myViewHolder.zhuangtai);
        } else if (bean.getHdzt().equals("1")) {
            Glide.with(context).load(R.mipmap.yjs).into(myViewHolder.zhuangtai);
        } else if (bean.getHdzt().equals("2")) {
            Glide.with(context).load(R.mipmap.jxz).into(myViewHolder.zhuangtai);
        }
        myViewHolder.name.setText(bean.getRchdbt());
        myViewHolder.danwei.setText("参加单位 " + bean.getZcjqysl() + " 家");
        myViewHolder.zhiwei.setText("发布职位 " +
                bean.getZfbgwsl() + " 个");

        String txtfont = bean.getRchdrq();


        // Html.fromHtml renders the date in orange (#FF8431) followed by plain "开始".
        myViewHolder.time.setText(Html.fromHtml("<font color=\"#FF8431\">" + txtfont + "</font>" + "开始"));
        myViewHolder.address.setText(bean.getJbdd());
        // The listener is set again on each bind and captures this row's bean, so a tap always
        // opens the fair last bound to the view.
        myViewHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the fair id and activity type, plus a fixed page title, to the detail
                // activity.
                Intent intent = new Intent(context, CoAndUnOnlineJobFairActivity.class);
                intent.putExtra("rchd_id", bean.getRchd_id());
                intent.putExtra("hdlx", bean.getHdlx());
                intent.putExtra("rchdbt", "网络招聘会");
                context.startActivity(intent);
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header and body rows inflate the same layout and holder.
        switch (viewType) {
            case HEAD_TYPE:
                View view = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_recruitment, parent, false);
                return new MyViewHolder(view);
            case BODY_TYPE:
                View view2 = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_recruitment, parent, false);
                return new MyViewHolder(view2);

            case FOOT_TYPE:

                break;
        }
        return null;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        // 招聘会详情
        private RelativeLayout relativeLayout;

        //招聘会名称。
        private TextView name;
        //参加单位
        private TextView danwei;
        //发布职位
        private TextView zhiwei;
        //招聘会时间
        private TextView time;
        //招聘会状态
        private ImageView zhuangtai;
        //招聘会地址
        private TextView address;

        public MyViewHolder(View itemView) {
            super(itemView);
            relativeLayout = itemView.findViewById(R.id.relativelayout_details);
            name = itemView.findViewById(R.id.textView_recruitment_name);
            danwei = itemView.findViewById(R.id.textView_recruitment_danwei);
            zhiwei = itemView.findViewById(R.id.textView_recruitment_zhiwei);
            time = itemView.findViewById(R.id.textView_recruitment_time);
            zhuangtai = itemView.findViewById(R.id.button_zhuangtai);
            address = itemView.findViewById(R.id.textView_recruitment_address);

        }
    }
}
