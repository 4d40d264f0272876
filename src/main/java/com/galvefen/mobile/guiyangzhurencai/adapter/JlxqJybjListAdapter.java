/*
 * Fills a ListView with one row per JybjBean: a time range, a name from getXxmc, and a details
 * line. Rows are inflated from item_listview_jlbj_edu and their views are cached in a ViewHolder
 * stored as the row's tag. Each row's edit icon starts JYJLActivity with czlx "1" and the bean
 * that was bound to that row.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.GRJLBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.JYJLActivity;

import java.util.List;

public class JlxqJybjListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater mInflater;
    private List<GRJLBean.ReturnDataBean.JlxqBean.JybjBean> list;

    public JlxqJybjListAdapter(Context context, List<GRJLBean.ReturnDataBean.JlxqBean.JybjBean> list) {
        this.list = list;
        this.mInflater = LayoutInflater.from(context);
        this.context=context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflation and the findViewById lookups happen only for new rows. A recycled row gets its
        // holder back from getTag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_listview_jlbj_edu, parent, false);
            holder = new ViewHolder();
            holder.tv_sj = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_xx = (TextView) convertView.findViewById(R.id.tv_school);
            holder.tv_xq = (TextView) convertView.findViewById(R.id.tv_educationalExperience);
            holder.iv_bj = (ImageView) convertView.findViewById(R.id.iamgeview_jybj_item_bj);
            holder.llo_xuxian = (LinearLayout) convertView.findViewById(R.id.linearLayout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The bean is final because the click listener below captures it. A tap therefore sends
        // the object bound here, not whatever sits at this index later.
        final GRJLBean.ReturnDataBean.JlxqBean.JybjBean bean = list.get(position);
        // Always shows rxsj + 至 + bysj. No case handles an empty end value.
        holder.tv_sj.setText(bean.getRxsj()+"至"+bean.getBysj());
        holder.tv_xx.setText(bean.getXxmc());
        // There are three outcomes. An empty zymcmc shows xlxwmc alone. Otherwise sftz equal to
        // "1" (ignoring case) appends 统招, and any other value appends 非统招. Each part is separated
        // by " | ".
        if (TextUtils.isEmpty(bean.getZymcmc())){
                holder.tv_xq.setText(bean.getXlxwmc());
        }else if(bean.getSftz().equalsIgnoreCase("1")){
                    holder.tv_xq.setText(bean.getXlxwmc() + " | " + bean.getZymcmc()+ " | "+"统招");
        }else{
            holder.tv_xq.setText(bean.getXlxwmc() + " | " + bean.getZymcmc()+ " | "+"非统招");
        }
        // Shows the same divider rule as the other detail lists: GONE only when the row is last
        // and the list has at least two rows. VISIBLE is reset in the else branch for recycled
        // rows.
        if (position != 0 && position == list.size() - 1) {
            holder.llo_xuxian.setVisibility(View.GONE);
        } else {
            holder.llo_xuxian.setVisibility(View.VISIBLE);
        }
        // A fresh listener is set on each bind, so a recycled icon never keeps the previous row's
        // bean.
        holder.iv_bj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, JYJLActivity.class);
                intent.putExtra("czlx","1");
                intent.putExtra("bean",bean);
                context.startActivity(intent);
            }
        });
        return convertView;
    }


    private class ViewHolder {
        private TextView tv_sj, tv_xx, tv_xq;
        private ImageView iv_bj;
        private LinearLayout llo_xuxian;
    }
}
