/*
 * Shows a list of sub-category titles (zlxmc) and marks one of them as selected. The selection is
 * an index kept in selectPosition. onBindViewHolder draws the selected row with the
 * bg_little_title background and white text, and every other row with the white button background
 * and the tab_zixun colour. Taps go through each ViewHolder to the OnItemClickListener, which must
 * be set before holders are created because each holder keeps the listener it was built with.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.NewsLittleListBean;
import com.galvefen.mobile.guiyangzhurencai.R;

import java.util.List;

public class NewsLittleAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<NewsLittleListBean.ReturnDataBean.ZlxlbBean> mList;

    private OnItemClickListener mClickListener = null;

    /**
     * -1 matches no position, so no row is highlighted until setSelectPosition is called.
     */
    private int selectPosition = -1; // 选中状态

    public NewsLittleAdapter(List<NewsLittleListBean.ReturnDataBean.ZlxlbBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before data arrives.
        return mList == null ? 0 : mList.size();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.content.setText(mList.get(position).getZlxmc());

        if (selectPosition == position) { // 判断现在选中项是否为当前项
            viewHolder.bgContent.setBackgroundResource(R.drawable.bg_little_title);
            viewHolder.content.setTextColor(Color.WHITE);
        } else {
            viewHolder.bgContent.setBackgroundResource(R.drawable.button_bg_white);
            viewHolder.content.setTextColor(mContext.getResources().getColor(R.color.tab_zixun));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_news_little_content, null);

        return new ViewHolder(v, mClickListener);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView content;
        LinearLayout bgContent;
        private OnItemClickListener mListener;

        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            mListener = listener;
            itemView.setOnClickListener(this);
            content = itemView.findViewById(R.id.tv_news_little);
            bgContent = itemView.findViewById(R.id.ll_little_content);
        }

        @Override
        public void onClick(View v) {
            // Uses the listener captured when this holder was created, not the adapter's current
            // field, and reports the holder's current position.
            mListener.onItemClick(v, getPosition());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    /**
     * Only stores the index. Rows already drawn keep their look until the caller rebinds them, for
     * example with notifyDataSetChanged.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
