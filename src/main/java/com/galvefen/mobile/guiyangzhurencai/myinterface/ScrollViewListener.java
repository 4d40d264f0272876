package com.galvefen.mobile.guiyangzhurencai.myinterface;

import com.galvefen.mobile.guiyangzhurencai.view.MyScrollView;

/**
 * Called on every scroll change of MyScrollView, with the new and previous offsets in pixels.
 */
public interface ScrollViewListener {
    /**
     * 滚动距离改变调用的方法
     * @param scrollView    监听的ScrollView
     * @param x       x轴方向滚动的距离
     * @param y       y轴方向滚动的距离
     * @param oldx    变化前x轴方向滚动的距离
     * @param oldy    变化前y轴方向滚动的距离
     */
    void onScrollChanged(MyScrollView scrollView, int x, int y,
                                int oldx, int oldy);
}
