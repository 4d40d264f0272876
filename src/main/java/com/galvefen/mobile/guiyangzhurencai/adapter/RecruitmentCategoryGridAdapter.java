/*
 * Backs a RecyclerView grid of position categories, one text cell per PositionCategoryBean. The
 * adapter keeps its own copy of the beans: the constructor copies the given list into
 * mListRecruitmentCategory, and update clears that copy, refills it and redraws every cell. Cells
 * whose parentId is "111" get a color9 background and white text; the rest get the gray square
 * shape and color4 text. A tap on a cell's text hands the bean and its index to the
 * RecyclerViewItemClickListener supplied at construction.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.PositionCategoryBean;
import com.galvefen.mobile.guiyangzhurencai.R;

import java.util.ArrayList;
import java.util.List;

public class RecruitmentCategoryGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds a separate copy of the caller's list, so later changes to the caller's list only show
     * after update(). The field is initialised here and never reassigned, so it is never null.
     */
    private List<PositionCategoryBean> mListRecruitmentCategory = new ArrayList<>();
    private RecyclerViewItemClickListener recyclerViewItemClickListener;
    private Context context;

    public RecruitmentCategoryGridAdapter(List<PositionCategoryBean> list, Context context,
                                          RecyclerViewItemClickListener recyclerViewItemClickListener) {
        // addAll throws NullPointerException for a null list, so callers must pass a list,
        // possibly an empty one.
        this.mListRecruitmentCategory.addAll(list);
        this.recyclerViewItemClickListener = recyclerViewItemClickListener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return mListRecruitmentCategory != null ? mListRecruitmentCategory.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        final TextView tvSearchItem = myViewHolder.tvSearchItem;
        final LinearLayout llItem = myViewHolder.llItemRecruitmentCategory;

        if (mListRecruitmentCategory != null && mListRecruitmentCategory.size() > 0) {
            tvSearchItem.setText(mListRecruitmentCategory.get(position).getDmmc());

            // Both branches set the text colour and the background, so a recycled cell does not
            // keep the previous bean's styling. Beans with a null parentId take the gray branch.
            if (mListRecruitmentCategory.get(position).getParentId() != null && mListRecruitmentCategory.get(position).getParentId().equals("111")){
                llItem.setBackgroundColor(context.getResources().getColor(R.color.color9));
                tvSearchItem.setTextColor(context.getResources().getColor(R.color.white));
            }else {
                tvSearchItem.setTextColor(context.getResources().getColor(R.color.color4));
                llItem.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_square_gray));
            }

            // Only the text view is clickable, not the whole cell. The index is captured at bind
            // time and refreshed by the full rebind that update() triggers.
            tvSearchItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is a raw type, so the bean reaches onItemClick as an
                    // Object that the receiver has to cast.
                    recyclerViewItemClickListener.onItemClick(v, mListRecruitmentCategory.get(position), position);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recruitment_category, parent, false);
        return new MyViewHolder(view);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvSearchItem;
        private LinearLayout llItemRecruitmentCategory;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvSearchItem = (TextView) itemView.findViewById(R.id.tv_search_item);
            llItemRecruitmentCategory = (LinearLayout)itemView.findViewById(R.id.ll_item_recruitment_category);
        }
    }

    /**
     * RecyclerView item的点击事件监听
     *
     * @param <T> 条目数据类型
     */
    public interface RecyclerViewItemClickListener<T> {
        void onItemClick(View view, T data, int position);

        void onItemLongClick(View view, T data, int position);
    }

    /**
     * Replaces the contents in place and redraws every cell. A null list throws
     * NullPointerException after the old items have already been cleared.
     */
    public void update(List<PositionCategoryBean> list){
        mListRecruitmentCategory.clear();
        mListRecruitmentCategory.addAll(list);
        notifyDataSetChanged();
    }
}
