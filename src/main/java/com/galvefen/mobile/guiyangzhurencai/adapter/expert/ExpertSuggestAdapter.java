/*
 * Turns a list of GssBean records into item_news_fourth2 rows, each showing a title, the getCjr
 * text and the getCjsj value rewritten with hyphens. Rows are recycled through a ViewHolder kept
 * in the view tag. The list passed to the constructor is held by reference for the adapter's
 * lifetime.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter.expert;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.expert.ExpertSuggestBean;
import com.galvefen.mobile.guiyangzhurencai.R;

import java.util.List;

/**
 * 我的参政议政-参政建议
 */
public class ExpertSuggestAdapter extends BaseAdapter {

    private List<ExpertSuggestBean.ReturnDataBean.GssBean> mList;
    private Context mContext;

    public ExpertSuggestAdapter(List<ExpertSuggestBean.ReturnDataBean.GssBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // The list must be non-null, and an empty list yields no rows.
        return mList.size();
    }

    @Override
    public ExpertSuggestBean.ReturnDataBean.GssBean getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_news_fourth2, null);
            holder = new ViewHolder();
            holder.textView_title = (TextView) view.findViewById(R.id.tv_news_fourth_title);
            holder.textView_cjr = (TextView) view.findViewById(R.id.tv_news_fourth_unit);
            holder.textView_cjsj = (TextView) view.findViewById(R.id.tv_news_fourth_time);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.textView_title.setText(mList.get(i).getZjfcjymc());
        holder.textView_cjr.setText(mList.get(i).getCjr());
        String cjsj=mList.get(i).getCjsj();
        // Only the first eight characters of cjsj are used, split 4-2-2 and joined with hyphens,
        // so "ABCDEFGH123" becomes "ABCD-EF-GH". A value shorter than eight characters throws
        // StringIndexOutOfBoundsException.
        holder.textView_cjsj.setText(cjsj.substring(0,4)+"-"+cjsj.substring(4,6)+"-"+cjsj.substring(6,8));
        return view;
    }

    public static class ViewHolder {
        private TextView textView_title;
        private TextView textView_cjr;
        private TextView textView_cjsj;
    }
}
