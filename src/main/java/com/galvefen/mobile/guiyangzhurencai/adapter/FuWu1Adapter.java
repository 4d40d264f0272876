/*
 * Backs a ListView of strings in which at most one row, the one at wagePosition, is drawn
 * highlighted: tinted background, bold colored text and a visible marker view. Callers move the
 * highlight with setWagePosition, which redraws every row. Until that is called, the first row is
 * highlighted.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.R;

import java.util.List;

/**
 * 选中项高亮显示的listview adapter
 */

public class FuWu1Adapter extends BaseAdapter {
    private Context mContext;
    private List<String> mList;
    /**
     * Index of the highlighted row. It starts at 0; a value outside 0 to count-1, such as -1,
     * highlights no row.
     */
    private int wagePosition = 0;

    public FuWu1Adapter(Context context, List<String> list){
        this.mContext = context;
        this.mList = list;
    }
    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHoller;
        // A new row view stores its ViewHolder in the view tag, so findViewById runs only once per
        // row view and recycled views reuse the holder.
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_listview_xiaozhu1,null);
            viewHoller = new ViewHolder();
            viewHoller.textView = (TextView) convertView.findViewById(R.id.textview_xiaozhu1);
            viewHoller.rl_bg = (RelativeLayout) convertView.findViewById(R.id.relativelayout_xiaozhu1);
            viewHoller.view = (View) convertView.findViewById(R.id.view_xiaozhu1);
            convertView.setTag(viewHoller);
        }else {
            viewHoller = (ViewHolder) convertView.getTag();
        }

        // Both branches set the background, typeface, text color and marker, because a recycled
        // row may still carry the other state.
        if (wagePosition == position){
            //设置该行背景色的改变
            viewHoller.rl_bg.setBackgroundColor(0xffeef2f8);
            //设置字体变粗体的改变
            viewHoller.textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            //设置字体颜色的改变
            viewHoller.textView.setTextColor(0xff2868ce);
            viewHoller.view.setVisibility(View.VISIBLE);
        }else {
            viewHoller.rl_bg.setBackgroundColor(0xffffffff);
            viewHoller.view.setVisibility(View.GONE);
            viewHoller.textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewHoller.textView.setTextColor(0xff333333);
        }
        viewHoller.textView.setText(mList.get(position));
        return convertView;
    }

    //根据点击事件中的postion值改变字体的颜色。
    public void setWagePosition(int wagePosition){
        this.wagePosition = wagePosition;
        // notifyDataSetChanged redraws all rows, so the old highlight is cleared as the new one
        // appears.
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        private TextView textView;
        private RelativeLayout rl_bg;
        private View view;
    }
}
