/*
 * Fills a ListView with one row per GzjyBean from the list given to the constructor. Each row
 * shows a time range, the job name and a multi-line details block built from the bean. getView
 * inflates item_listview_jobexp only when no recycled row is offered and caches its views in a
 * ViewHolder kept as the row's tag. Tapping a row's edit icon starts GZJLActivity with czlx "1"
 * and that item passed as a Serializable extra.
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
import com.galvefen.mobile.guiyangzhurencai.activity.mine.GZJLActivity;

import java.io.Serializable;
import java.util.List;

public class JlxqGzjlListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater mInflater;
    /**
     * The caller's list is stored by reference. getCount and getItem read it directly, so the
     * caller's changes appear after notifyDataSetChanged.
     */
    private List<GRJLBean.ReturnDataBean.JlxqBean.GzjyBean> list;

    public JlxqGzjlListAdapter(Context context, List<GRJLBean.ReturnDataBean.JlxqBean.GzjyBean> list) {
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
        // A null convertView means there is no row to recycle. Otherwise the holder saved by
        // setTag is reused and no findViewById calls are made.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_listview_jobexp, parent, false);
            holder = new ViewHolder();
            holder.tv_sj = (TextView) convertView.findViewById(R.id.tv_item_jobexp_time);
            holder.tv_zwmc = (TextView) convertView.findViewById(R.id.tv_item_jobexp_jobname);
            holder.tv_other = (TextView) convertView.findViewById(R.id.tv_item_jobexp_other);
            holder.iv_bj = (ImageView) convertView.findViewById(R.id.iamgeview_jybj_item_bj);
            holder.llo_neirong= (LinearLayout) convertView.findViewById(R.id.linearLayout_neirong);
            holder.llo_xuxian = (LinearLayout) convertView.findViewById(R.id.linearLayout_xuxian);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GRJLBean.ReturnDataBean.JlxqBean.GzjyBean bean = list.get(position);
        // TextUtils.isEmpty is true for null and for "". An absent end value gives start + 至今;
        // otherwise the text is start + 至 + end.
        if (TextUtils.isEmpty(bean.getGzsjjs())) {
            holder.tv_sj.setText(bean.getGzsjks()+"至今");
        } else {
            holder.tv_sj.setText(bean.getGzsjks()+"至"+bean.getGzsjjs());
        }
        holder.tv_zwmc.setText(bean.getZwmc());
        String str = "";
        if (!TextUtils.isEmpty(bean.getGzms())){
            str = "工作描述："+bean.getGzms();
        }
        // The text has four fixed lines: unit name, two names joined by |, the 所属行业 value and the
        // 月薪 value. A fifth line holds str, which is empty when gzms is empty.
        holder.tv_other.setText(bean.getDwmc() + "\n" +bean.getDwxzmc()+"|"+bean.getDwgmmc()+ "\n" +"所属行业: "+bean.getSzhymc() + "\n" +"月薪: "+ bean.getZwxjsqmc() +"\n"+ str);

        // Each bind replaces the previous listener on a recycled row. list.get(position) runs at
        // tap time, so the tap sends whatever item is at that index then.
        holder.iv_bj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, GZJLActivity.class);
                intent.putExtra("czlx","1");
                intent.putExtra("bean",(Serializable)list.get(position));
                context.startActivity(intent);
            }
        });

        // The divider is hidden only on the last row of a list with two or more rows. With size 3
        // it is gone at position 2; with size 1 it stays visible at position 0. The else branch
        // undoes a GONE left on a recycled row.
        if (position != 0 && position == list.size() - 1) {
            holder.llo_xuxian.setVisibility(View.GONE);
        } else {
            holder.llo_xuxian.setVisibility(View.VISIBLE);
        }

        return convertView;
    }


    private class ViewHolder {
        private TextView tv_sj,tv_zwmc,tv_other;
        private ImageView iv_bj;
        private LinearLayout llo_neirong,llo_xuxian;
    }
}
