/*
 * Binds GssBean records to item_news_fourth2 rows showing a title, the getCjr text and the getCjsj
 * value rewritten with hyphens. Rows are recycled through a ViewHolder in the view tag. changeList
 * lets the caller swap the whole list and trigger a redraw.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter.expert;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.expert.ExpertWindBean;
import com.galvefen.mobile.guiyangzhurencai.R;

import java.util.List;

/**
 * 专家风采页 -持有人提案
 */
public class ExpertWindListAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<ExpertWindBean.ReturnDataBean.GssBean> mList;
    private Context mContext;

    public ExpertWindListAdapter(List<ExpertWindBean.ReturnDataBean.GssBean> returnData, Context context) {
        mInflater = LayoutInflater.from(context);
        this.mList = returnData;
        mContext = context;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later edits to it appear on the next
     * notifyDataSetChanged. Passing null makes getCount throw.
     */
    public void changeList(List<ExpertWindBean.ReturnDataBean.GssBean> returnData) {
        this.mList = returnData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public ExpertWindBean.ReturnDataBean.GssBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position is the id, so ids shift whenever the list is swapped.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_news_fourth2, null);
            holder = new ViewHolder();
            holder.textView_title = (TextView) convertView.findViewById(R.id.tv_news_fourth_title);
            holder.textView_cjr = (TextView) convertView.findViewById(R.id.tv_news_fourth_unit);
            holder.textView_cjsj = (TextView) convertView.findViewById(R.id.tv_news_fourth_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textView_title.setText(mList.get(position).getZjfcjymc());
        holder.textView_cjr.setText(mList.get(position).getCjr());
        String cjsj=mList.get(position).getCjsj();
        // Characters 0-4, 4-6 and 6-8 of cjsj are joined as "xxxx-xx-xx", and anything past the
        // eighth character is dropped. A value under eight characters throws
        // StringIndexOutOfBoundsException.
        holder.textView_cjsj.setText(cjsj.substring(0,4)+"-"+cjsj.substring(4,6)+"-"+cjsj.substring(6,8));
        return convertView;
    }
    public static class ViewHolder {
        private TextView textView_title;
        private TextView textView_cjr;
        private TextView textView_cjsj;
    }


}
