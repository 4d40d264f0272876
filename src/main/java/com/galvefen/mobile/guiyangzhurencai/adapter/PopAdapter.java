/*
 * Backs a popup list of strings. The first row can show a message count read from
 * MyString.getXXTS(), and the row at wagePosition is drawn highlighted. getView recycles rows
 * through a tag-stored ViewHolder and resets the count badge, background and text colour on every
 * call, so reused rows never keep another row's state. setWagePosition only records the index; the
 * highlight moves on the next getView calls for the affected rows.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.R;

import java.util.List;

public class PopAdapter extends BaseAdapter {

    private List<String> mList;
    private Context mContext;
    /**
     * The value -1 highlights no row, because list positions are never negative.
     */
    private int wagePosition = -1;//记录按下的位置

    public PopAdapter(Context mContext, List<String> mList){
        this.mContext = mContext;
        this.mList = mList;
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
        ViewHolder holder;
        if( convertView == null ){
            // Inflated without a parent, so the list gives the row its own layout params.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pop_list, null );
            holder = new ViewHolder();
            holder.textView = (TextView) convertView.findViewById( R.id.tv_content );
            holder.textView_number = (TextView) convertView.findViewById( R.id.tv_number );
            holder.rl_bg = (LinearLayout) convertView.findViewById( R.id.rl_bg );
            convertView.setTag( holder );
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        // 只有第一项显示消息条数
        if (position != 0){
            holder.textView_number.setVisibility(View.GONE);
        }else {
            // The count is hidden when getXXTS is empty or equals "0" (case ignored). Otherwise it
            // is shown as given, e.g. "3" shows a badge reading 3.
            if (TextUtils.isEmpty( MyString.getXXTS() )){
                holder.textView_number.setVisibility(View.GONE);
            }else {
                if (MyString.getXXTS().equalsIgnoreCase( "0" )){
                    holder.textView_number.setVisibility(View.GONE);
                }else {
                    holder.textView_number.setText(MyString.getXXTS());
                    holder.textView_number.setVisibility(View.VISIBLE);
                }
            }
        }


        // Both branches set the background and the text colour, so a recycled row that was
        // highlighted goes back to white with text_color.
        if ( wagePosition == position ){
            holder.rl_bg.setBackgroundResource(R.color.bgAcademic );
            holder.textView.setTextColor(mContext.getResources().getColor(R.color.white));
        }else {
            holder.rl_bg.setBackgroundResource(R.color.white );
            holder.textView.setTextColor(mContext.getResources().getColor(R.color.text_color));
        }
        holder.textView.setText(mList.get(position));
        return convertView;
    }

    /**
     * Does not refresh the list itself, so the caller must trigger a redraw, e.g.
     * notifyDataSetChanged, for the new highlight to appear.
     */
    public void setWagePosition(int position){
        this.wagePosition = position;
    }

    /**
     * Keeps the row's text, count badge and background container, and is stored in the row view's
     * tag.
     */
    public static class ViewHolder{
        public TextView textView;
        public TextView textView_number;
        private LinearLayout rl_bg;
    }
}
