/*
 * Drives a second single-choice ListView that highlights the row at wagePosition and shows each
 * bean's name. setWagePosition moves the highlight and refreshes the list, and the first row stays
 * highlighted until it is called.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.XiaoZhu2Bean;
import com.galvefen.mobile.guiyangzhurencai.R;

import java.util.List;

//选中项高亮显示

public class XiaoZhu2Adapter extends BaseAdapter{

    private int wagePosition = 0;
    private Context mContext;
    private List<XiaoZhu2Bean> mList;

    public XiaoZhu2Adapter(Context context, List<XiaoZhu2Bean> list){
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
        // Triggers getView for the visible rows so their colours are recomputed against the new
        // index.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_listview_xiaozhu2,null);
            viewHolder = new ViewHolder();
            // Only the text view is cached, since it carries both the highlight and the name.
            viewHolder.textView = (TextView)convertView.findViewById(R.id.textview_xiaozhu1);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The selected row gets a blue background with white text. Every other row is reset to
        // white with grey text, which also clears highlights left on recycled views.
        if(wagePosition == position){
            viewHolder.textView.setBackgroundColor(0xff3783fd);
            viewHolder.textView.setTextColor(0xffffffff);
        }else{
            viewHolder.textView.setBackgroundColor(0xffffffff);
            viewHolder.textView.setTextColor(0xff666666);
        }
        viewHolder.textView.setText(mList.get(position).getZlxmc());
        return convertView;
    }
    public static class ViewHolder{
        private TextView textView;
    }
}
