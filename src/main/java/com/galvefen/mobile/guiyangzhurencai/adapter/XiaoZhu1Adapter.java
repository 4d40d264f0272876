/*
 * Drives a single-choice category ListView in which one row at a time is highlighted. The
 * highlighted index is held in wagePosition and starts at the first row; setWagePosition moves it
 * and refreshes the list. getView then styles each row by comparing its position with that index.
 * Each row shows the bean's name text, and views are reused through a holder stored as the view's
 * tag.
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

import com.galvefen.mobile.guiyangzhurencai.Bean.XiaoZhu1Bean;
import com.galvefen.mobile.guiyangzhurencai.R;

import java.util.List;

//选中项高亮显示

public class XiaoZhu1Adapter extends BaseAdapter{

    private Context mContext;
    private List<XiaoZhu1Bean> mList;
    /**
     * Index of the highlighted row; it defaults to 0, so the first row is highlighted before any
     * selection is made.
     */
    private int wagePosition = 0;

    public XiaoZhu1Adapter(Context context, List<XiaoZhu1Bean> list){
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


    public void setWagePosition(int wagePosition){
        this.wagePosition = wagePosition;
        // Rebinds every visible row so the old highlight is cleared and the new one is drawn.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_listview_xiaozhu1,null);
            viewHolder = new ViewHolder();
            viewHolder.textView = (TextView)convertView.findViewById(R.id.textview_xiaozhu1);
            viewHolder.rl_bg = (RelativeLayout)convertView.findViewById(R.id.relativelayout_xiaozhu1);
            viewHolder.view = convertView.findViewById(R.id.view_xiaozhu1);
            // The holder is stored as the view's tag, so recycled rows skip the findViewById
            // lookups.
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both branches set the background, typeface and indicator, so a recycled row never keeps
        // a previous row's highlight. The selected row gets a light grey-blue background, bold
        // text and a visible marker.
        if(wagePosition == position){
            viewHolder.rl_bg.setBackgroundColor(0xffeff2f7);
            viewHolder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewHolder.view.setVisibility(View.VISIBLE);
        }else{
            viewHolder.rl_bg.setBackgroundColor(0xffffffff);
            viewHolder.view.setVisibility(View.GONE);
            viewHolder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        viewHolder.textView.setText(mList.get(position).getFlxmc());
        return convertView;
    }
    public static class ViewHolder{
        private TextView textView;
        private RelativeLayout rl_bg;
        private View view;
    }
}
