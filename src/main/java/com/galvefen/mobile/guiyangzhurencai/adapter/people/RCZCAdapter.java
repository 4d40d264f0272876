/*
 * Shows ZlxlbBean records as a row of labels in a RecyclerView and highlights the one at
 * selectPosition. The adapter defines its own OnItemClickListener, and each holder keeps the
 * listener that was set when the holder was created. setSelectPosition only stores the index, so
 * the highlight moves only after the caller notifies the adapter and rows are bound again.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter.people;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.people.PeopleBean2;
import com.galvefen.mobile.guiyangzhurencai.R;

import java.util.List;

public class RCZCAdapter extends RecyclerView.Adapter {
    private List<PeopleBean2.ReturnDataBean.ZlxlbBean> mList;
    private Context mContext;
    private OnItemClickListener mClickListener = null;
    /**
     * -1 matches no position, so no label is highlighted until a selection is set.
     */
    private int selectPosition = -1;

    public RCZCAdapter(List<PeopleBean2.ReturnDataBean.ZlxlbBean> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        if (mList==null){
            return 0;
        }
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public int getSelectPosition() {
        return selectPosition;
    }
    public void setSelectPosition(int selectPosition) {
        // Does not notify the adapter; a caller must refresh the rows for the new highlight to
        // show.
        this.selectPosition = selectPosition;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // 设置内容
        viewHolder.content.setText(mList.get(position).getLxmc());
        // Both branches set the background and the text colour, so a reused holder never keeps the
        // look of the last row it showed.
        if(selectPosition==position){
            viewHolder.bgContent.setBackgroundResource(R.drawable.bg_little_title);
            viewHolder.content.setTextColor(Color.WHITE);
        }
        else {
            //未选的Item的状态
            viewHolder.bgContent.setBackgroundResource(R.drawable.button_bg_white);
            // Gets the colour for the unselected text from resources through the stored context.
            viewHolder.content.setTextColor(mContext.getResources().getColor(R.color.tab_zixun));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the item root's layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_news_little_content, null);
        ViewHolder viewHolder = new ViewHolder(view, mClickListener);
        return viewHolder;
    }
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView content;
        private OnItemClickListener mListener;
        LinearLayout bgContent;

        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            mListener = listener;
            itemView.setOnClickListener(this);
            content = itemView.findViewById(R.id.tv_news_little);
            bgContent = itemView.findViewById(R.id.ll_little_content);
        }

        @Override
        public void onClick(View view) {
            // The position passed on is the index into mList, which the caller can pass to
            // setSelectPosition.
            mListener.onItemClick(view, getPosition());
        }
    }

    //定义一个接口
    public interface OnItemClickListener {
        /**
         * Gets the tapped card view and the position of its holder.
         */
        void onItemClick(View view, int position);
    }

    // 点击监听
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Only holders created after this call get the listener, so it should be set before the
        // list is first laid out.
        mClickListener = listener;
    }
}
