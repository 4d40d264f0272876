/*
 * Base RecyclerView adapter whose framework callbacks forward to the subclass's
 * onCreateMyViewHolder and onBindMyViewHolder. It keeps the caller's list by reference, so the
 * count follows that list and subclasses read items from it at each bound position.
 */
package com.galvefen.mobile.guiyangzhurencai.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView 适配器基类：持有数据列表、上下文、LayoutInflater 和所在的 RecyclerView，
 * 子类实现 onCreateMyViewHolder、onBindMyViewHolder
 */
public abstract class RecyclerViewAdapterHelper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null, in which case the adapter reports zero items.
     */
    protected List<T> list;
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected RecyclerView recyclerView;

    public RecyclerViewAdapterHelper(Context context, List<T> list, RecyclerView recyclerView) {
        this.mContext = context;
        this.list = list;
        this.recyclerView = recyclerView;
        // Built once here so subclasses can inflate row layouts without creating their own.
        this.mInflater = LayoutInflater.from(context);
    }

    public abstract RecyclerView.ViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateMyViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindMyViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
