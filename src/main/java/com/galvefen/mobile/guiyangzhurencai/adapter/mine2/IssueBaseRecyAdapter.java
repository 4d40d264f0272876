/*
 * Shared base for the applied-items lists. It inflates the same row layout, holds three text views
 * per row, and counts rows from mList. Subclasses implement onBindViewHolder, pick their own
 * fields and call show with a name, date, state and an optional detail Intent.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter.mine2;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.R;

import java.util.List;

/**
 * 已申请列表（IssueRecyAdapter ~ IssueRecyAdapter5）共用：每行名称、申请时间、状态，点击进入详情
 */
public abstract class IssueBaseRecyAdapter<T> extends RecyclerView.Adapter<IssueBaseRecyAdapter.ViewHolder> {
    protected List<T> mList;
    protected Context mContext;

    /**
     * Package-private, so only adapters in this package can extend it.
     */
    IssueBaseRecyAdapter(List<T> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_issue_proof, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 填一行；detail 为点击进入的详情页，null 则不可点
     */
    protected void show(ViewHolder holder, String name, String date, String state, final Intent detail) {
        holder.tv_name.setText(name);
        // The date is always prefixed, for example "申请时间：2020-03-01".
        holder.tv_date.setText("申请时间：" + date);
        holder.tv_state.setText(state);
        // Each bind that has a detail installs a new listener holding that row's Intent, so a tap
        // opens the item last bound to the row.
        if (detail != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(detail);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Caches the three text views so each bind skips the view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_date, tv_state;

        ViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_issue_name);
            tv_date = (TextView) itemView.findViewById(R.id.tv_issue_date);
            tv_state = (TextView) itemView.findViewById(R.id.tv_issue_state);
        }
    }
}
