/*
 * Fills a ListView with ZcsBean rows, each showing getZcmc(), getCjr() and getCjsj() rewritten
 * with dashes. getView reuses recycled row views and finds the cached TextViews through the view's
 * tag. changeList swaps in a new list and tells the list view to redraw from it.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter.people;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.people.PeopleBean3;
import com.galvefen.mobile.guiyangzhurencai.R;

import java.util.List;

public class People2Adapter extends BaseAdapter{
    private LayoutInflater mInflater;
    private List<PeopleBean3.ReturnDataBean.ZcsBean> mList;
    private Context mContext;

    /**
     * Caches the three TextViews so findViewById runs only once per inflated row.
     */
    public static class ViewHolder {
        private TextView textView_title;
        private TextView textView_cjr;
        private TextView textView_cjsj;

    }
    public People2Adapter(List<PeopleBean3.ReturnDataBean.ZcsBean> list, Context mContext) {
        this.mInflater = LayoutInflater.from(mContext);
        this.mList = list;
        this.mContext = mContext;
    }
    public void changeList(List<PeopleBean3.ReturnDataBean.ZcsBean> list) {
        this.mList = list;
        // Notifying makes the ListView call getCount and getView again against the new list.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public PeopleBean3.ReturnDataBean.ZcsBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change when changeList replaces the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with a null parent drops the layout params set on the root of the item
            // layout.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_news_fourth2, null);
            viewHolder = new ViewHolder();
            viewHolder.textView_title = (TextView) convertView.findViewById(R.id.tv_news_fourth_title);
            viewHolder.textView_cjr = (TextView) convertView.findViewById(R.id.tv_news_fourth_unit);
            viewHolder.textView_cjsj = (TextView) convertView.findViewById(R.id.tv_news_fourth_time);
            // The holder is stored in the tag so that a recycled convertView skips the lookups
            // below.
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // 设置内容
        viewHolder.textView_title.setText(mList.get(position).getZcmc());
        viewHolder.textView_cjr.setText(mList.get(position).getCjr());
        String cjsj = mList.get(position).getCjsj();
        // The first eight characters are split 4-2-2, so "12345678" becomes "1234-56-78"; anything
        // after the eighth is dropped, and a shorter value makes substring throw.
        cjsj = cjsj.substring(0,4) + "-" + cjsj.substring(4,6) + "-" + cjsj.substring(6,8);
        viewHolder.textView_cjsj.setText(cjsj);
        return convertView;
    }

}
