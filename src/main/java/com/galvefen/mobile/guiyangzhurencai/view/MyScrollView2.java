/*
 * Same as a ScrollView, except that each scroll change is passed on, after the base handling, to
 * an optional ScrollViewListener2. The listener receives this view with the new and old x and y
 * offsets; if none is set, nothing is reported.
 */
package com.galvefen.mobile.guiyangzhurencai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.galvefen.mobile.guiyangzhurencai.myinterface.ScrollViewListener2;

/**
 * 可监听滚动距离的 ScrollView
 */
public class MyScrollView2 extends ScrollView {

    private ScrollViewListener2 scrollViewListener;

    public MyScrollView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener2 scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
