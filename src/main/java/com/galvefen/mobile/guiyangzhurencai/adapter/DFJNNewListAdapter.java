/*
 * Shows a list of payment records, one JfxxBean per row, with three text columns taken from the
 * bean. Rows are recycled through a ViewHolder kept in the view's tag. Even and odd positions get
 * different background colors so that adjacent rows stand apart.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.dfjn.DfjnPostBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;

import java.util.List;

/**
 * 缴费信息列表适配器
 */
public class DFJNNewListAdapter extends BaseAdapter {
    /**
     * Kept by reference: after changing it, the caller must call notifyDataSetChanged so that the
     * count and rows are read again.
     */
    private List<DfjnPostBean.ReturnDataBean.JfxxBean> mList;
    private Context mContext;
    private LayoutInflater mInflater;
    private NetUtil nu = NetUtil.getNetUtil();

    public DFJNNewListAdapter(List<DfjnPostBean.ReturnDataBean.JfxxBean> list, Context context) {
        this.mList = list;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // Assumes the list passed to the constructor is non-null.
        return mList.size();
    }

    @Override
    public DfjnPostBean.ReturnDataBean.JfxxBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow the list order and are not tied to
        // records.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The four views are looked up only when a row is first inflated; reused rows take them
        // from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_list_dfjnnew, parent, false);
            holder = new ViewHolder();
            //年月
            holder.tv_1 = (TextView) convertView.findViewById(R.id.tv_dfjnnew_1);
            //基数
            holder.tv_2 = (TextView) convertView.findViewById(R.id.tv_dfjnnew_2);
            //缴费结果
            holder.tv_3 = (TextView) convertView.findViewById(R.id.tv_dfjnnew_3);
            //整体布局
            holder.llo_item_dfjnn = (LinearLayout) convertView.findViewById(R.id.llo_item_dfjnn);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DfjnPostBean.ReturnDataBean.JfxxBean jfxxBean = mList.get(position);
        holder.tv_1.setText(jfxxBean.getGzsrbdny());
        holder.tv_2.setText(jfxxBean.getJfbz());
        holder.tv_3.setText(jfxxBean.getJfjg());
        // Example: positions 0, 2 and 4 are white and 1, 3 and 5 get the tint. Both branches set a
        // color because a recycled row may still carry the other one.
        if (position % 2 == 0){
            holder.llo_item_dfjnn.setBackgroundColor(Color.WHITE);
        }else{
            holder.llo_item_dfjnn.setBackgroundColor(Color.parseColor("#EFF7FF"));
        }




        return convertView;
    }

    /**
     * Plain field holder for the three columns and the row container whose background alternates.
     */
    private class ViewHolder{
        TextView tv_1,tv_2,tv_3;
        LinearLayout llo_item_dfjnn;
    }
}
