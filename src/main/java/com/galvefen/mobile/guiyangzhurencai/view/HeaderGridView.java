/*
 * A GridView that puts full-width header views above the wrapped adapter's items. setAdapter wraps
 * any adapter in HeaderAdapter, which reserves numColumns positions per header. The first cell of
 * such a row holds the header inside a FullWidthLayout sized to the grid's inner width. The other
 * cells get PlaceholderViews that copy the header's height, and the wrapped adapter's items shift
 * down after them. Adding or removing a header, or a change in the wrapped adapter, refreshes the
 * grid through the wrapper.
 */
package com.galvefen.mobile.guiyangzhurencai.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 可加头部的 GridView：每个头部占满一整行，占用 numColumns 个位置，数据项从其后开始
 */
public class HeaderGridView extends GridView {

    /**
     * Headers in display order; each takes one grid row.
     */
    private List<View> mHeaderViews = new ArrayList<>();
    private HeaderAdapter mHeaderAdapter;

    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeaderView(View v) {
        mHeaderViews.add(v);
        if (mHeaderAdapter != null) {
            mHeaderAdapter.notifyDataSetChanged();
        }
    }

    public boolean removeHeaderView(View v) {
        boolean removed = mHeaderViews.remove(v);
        if (removed && mHeaderAdapter != null) {
            mHeaderAdapter.notifyDataSetChanged();
        }
        return removed;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mHeaderAdapter != null) {
            // The old wrapper is unregistered from its adapter before being replaced, so changes
            // in the earlier adapter no longer refresh this grid.
            mHeaderAdapter.release();
        }
        mHeaderAdapter = adapter == null ? null : new HeaderAdapter(adapter);
        super.setAdapter(mHeaderAdapter);
    }

    private int getColumns() {
        // Floors the column count at 1, so the header count and the division and modulo in getView
        // never work with zero or a negative value.
        return Math.max(1, getNumColumns());
    }

    //头部容器，宽度为整个 GridView 的宽度
    private class FullWidthLayout extends FrameLayout {
        FullWidthLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Measures at the grid's width minus its horizontal padding, overriding the column
            // width the grid offers, so the header is laid out across the whole row.
            int width = HeaderGridView.this.getMeasuredWidth() - HeaderGridView.this.getPaddingLeft() - HeaderGridView.this.getPaddingRight();
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }

    //头部所在行的其余格子，高度与头部一致
    private static class PlaceholderView extends View {
        private View header;

        PlaceholderView(Context context, View header) {
            super(context);
            this.header = header;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Takes the header's current measured height exactly, so the other cells of the header
            // row match the header cell.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(header.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    private class HeaderAdapter extends BaseAdapter {
        private ListAdapter mAdapter;
        /**
         * Passes the wrapped adapter's change and invalidation events on, so the grid queries this
         * wrapper again.
         */
        private DataSetObserver mObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        };

        HeaderAdapter(ListAdapter adapter) {
            mAdapter = adapter;
            mAdapter.registerDataSetObserver(mObserver);
        }

        void release() {
            mAdapter.unregisterDataSetObserver(mObserver);
        }

        private int headerCount() {
            // Positions taken by headers: with 2 headers and 3 columns, positions 0 to 5 are
            // header cells and item 0 sits at position 6.
            return mHeaderViews.size() * getColumns();
        }

        @Override
        public int getCount() {
            return headerCount() + mAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            // Header cells have no item, report id -1 and are disabled, so item clicks are never
            // delivered for them.
            return position < headerCount() ? null : mAdapter.getItem(position - headerCount());
        }

        @Override
        public long getItemId(int position) {
            return position < headerCount() ? -1 : mAdapter.getItemId(position - headerCount());
        }

        @Override
        public boolean isEnabled(int position) {
            return position >= headerCount() && mAdapter.isEnabled(position - headerCount());
        }

        @Override
        public int getViewTypeCount() {
            return mAdapter.getViewTypeCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Header cells report IGNORE_ITEM_VIEW_TYPE, which keeps them out of view recycling;
            // each must be that exact header or a new placeholder.
            return position < headerCount() ? IGNORE_ITEM_VIEW_TYPE : mAdapter.getItemViewType(position - headerCount());
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position >= headerCount()) {
                return mAdapter.getView(position - headerCount(), convertView, parent);
            }
            // The row index is position / columns: with 3 columns, position 4 is header 1, column
            // 1, so it becomes a placeholder.
            View header = mHeaderViews.get(position / getColumns());
            if (position % getColumns() != 0) {
                return new PlaceholderView(parent.getContext(), header);
            }
            // A view can have only one parent, so the header is detached from its previous
            // container before it is wrapped again.
            if (header.getParent() instanceof ViewGroup) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            FullWidthLayout layout = new FullWidthLayout(parent.getContext());
            layout.addView(header);
            return layout;
        }
    }
}
