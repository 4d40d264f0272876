/*
 * Base ListView adapter that keeps a reference to the caller's list and an inflater built once
 * from the constructor's context, and hands both to the subclass's getItemView on every getView
 * call. Count and item lookups read that same list, so later changes to it show once the adapter
 * is told its data changed.
 */
package com.galvefen.mobile.guiyangzhurencai.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView 适配器基类：持有数据列表，子类在 getItemView 中创建每一行
 */
public abstract class BaseAdapterHelper<T> extends BaseAdapter {

    protected List<T> list;
    private LayoutInflater inflater;

    public BaseAdapterHelper(Context context, List<T> list) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    public abstract View getItemView(int position, View convertView, ViewGroup parent, List<T> list, LayoutInflater inflater);

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount this has no null guard, so the list must be set and the position in
        // range.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when rows are inserted or removed before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItemView(position, convertView, parent, list, inflater);
    }
}
