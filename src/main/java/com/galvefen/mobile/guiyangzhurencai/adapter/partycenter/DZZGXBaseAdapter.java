/*
 * Adapts a list of items to rows of the item_dzzgx layout, each showing a name and an info text.
 * Subclasses choose both texts by implementing getName and getInfo. getView inflates a row only
 * when it is given no recycled view, and otherwise reuses the ViewHolder stored in that view's
 * tag.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter.partycenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.R;

import java.util.List;

/**
 * 党组织成员列表（DZZGXAdapter ~ DZZGX3Adapter）共用：每行名称和说明，子类给出这两项
 */
public abstract class DZZGXBaseAdapter<T> extends BaseAdapter {
    private Context mContext;
    private List<T> mList;

    /**
     * Keeps a reference to the caller's list rather than a copy, so rows show later changes to it
     * once notifyDataSetChanged is called.
     */
    DZZGXBaseAdapter(List<T> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    abstract String getName(T item);

    abstract String getInfo(T item);

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id follows the slot and not the item when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dzzgx, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_dzzgx_name);
            viewHolder.tv_info = (TextView) convertView.findViewById(R.id.tv_dzzgx_info);
            // The holder saved in the tag lets a recycled row skip the findViewById lookups on
            // later calls.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_name.setText(getName(mList.get(position)));
        viewHolder.tv_info.setText(getInfo(mList.get(position)));
        return convertView;
    }

    public static class ViewHolder {
        private TextView tv_name;
        private TextView tv_info;
    }
}
