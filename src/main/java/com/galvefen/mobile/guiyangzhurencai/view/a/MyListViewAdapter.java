/*
 * Adapts a list of PositionCategoryBean rows to a ListView, showing each row's getDmmc and marking
 * one clicked row with a colour and a check icon. The constructor keeps the caller's list object
 * itself, so the owning fragment and this adapter share one list. isClear refills that list and
 * isCurrentClickedPositioon moves the highlight, and each ends with notifyDataSetChanged.
 */
package com.galvefen.mobile.guiyangzhurencai.view.a;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.PositionCategoryBean;
import com.galvefen.mobile.guiyangzhurencai.R;

import java.util.ArrayList;
import java.util.List;

public class MyListViewAdapter extends BaseAdapter {
    private Context mConext;
    private LayoutInflater mInflater;
    public List<PositionCategoryBean> mList = new ArrayList<>();
    private static boolean isClick;
    /**
     * This index matches no row in lists of up to 100 entries, so nothing is highlighted before
     * the first click.
     */
    private int pos = 100;
    /**
     * While this is false, getView leaves the check icon's visibility as the inflated or recycled
     * view has it.
     */
    private boolean isVisiable = false;

    public MyListViewAdapter(Context context, List<PositionCategoryBean> mList) {
        this.mConext = context;
        // Stores the reference, not a copy, so clearing mList also clears the caller's list.
        this.mList = mList;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        // Ids are plain positions, so a row's id changes when the list is refilled.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder holder;
        // A new view gets a holder stored in its tag and a recycled view gets its holder back.
        // Because views are reused, both branches below set the colour and, once isVisiable is
        // true, the icon.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_listview_province, parent, false);
            holder = new MyViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }
        holder.textViewAddress.setText(mList.get(position).getDmmc());
        // Example: after a click on row 2, row 2 is drawn in blue with the icon shown, and every
        // other row in black with the icon hidden.
        if (pos == position) {
            holder.textViewAddress.setTextColor(Color.parseColor("#4BAAEB"));
            if (isVisiable) {
                holder.imageViewCheck.setVisibility(View.VISIBLE);
            }
        } else {
            holder.textViewAddress.setTextColor(Color.parseColor("#000000"));
            if (isVisiable) {
                holder.imageViewCheck.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    class MyViewHolder {
        private TextView textViewAddress;
        private ImageView imageViewCheck;

        public MyViewHolder(View itemView) {
            textViewAddress = (TextView) itemView.findViewById(R.id.textView_address);
            imageViewCheck = (ImageView) itemView.findViewById(R.id.imageView_check);
        }
    }

    /**
     * If the argument is the same object as mList, the clear empties it first, so nothing is added
     * and the list ends up empty.
     */
    public void isClear(boolean isClear, List<PositionCategoryBean> mList){
        if (isClear){
            this.mList.clear();
        }
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * Empties the list without adding rows; passing false only refreshes.
     */
    public void isClear(boolean isClear){
        if (isClear){
            this.mList.clear();
        }
        notifyDataSetChanged();
    }
    /**
     * pos is an index into the current list and stays unchanged when isClear later replaces the
     * rows.
     */
    public void isCurrentClickedPositioon(int pos, boolean isVisiable) {
        this.pos = pos;
        this.isVisiable = isVisiable;
        notifyDataSetChanged();
        Log.i("TAG", "===isCurrentClickedPositioon: " + pos);
    }

}
