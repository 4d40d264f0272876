/*
 * Calls onLoadMore when the list comes to rest with its last item fully visible and the last
 * scroll moved toward the end.
 */
package com.galvefen.mobile.guiyangzhurencai.myinterface;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    //是否向上滑动
    private boolean isSlidingUpward = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // The cast requires a LinearLayoutManager; any other layout manager throws
        // ClassCastException here.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // 当不滚动时
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // 判断是否滚动到底部
            //获取最后一个完全显示的item position
            int lastVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition();
            int itemCount = manager.getItemCount();

            // With 10 items, the check passes only when index 9 is fully visible and the last
            // scroll had dy > 0.
            if (lastVisibleItemPosition == (itemCount - 1) && isSlidingUpward) {
                //加载更多
                onLoadMore();
            }

        }

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Overwritten on every scroll event, so only the final delta before idle counts.
        isSlidingUpward = dy > 0;
    }


    public abstract void onLoadMore();
}
