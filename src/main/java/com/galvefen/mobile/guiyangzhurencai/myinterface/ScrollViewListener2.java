package com.galvefen.mobile.guiyangzhurencai.myinterface;

import com.galvefen.mobile.guiyangzhurencai.view.MyScrollView2;

/**
 * Same contract as ScrollViewListener, for MyScrollView2.
 */
public interface ScrollViewListener2 {
    /**
     * 滚动距离改变调用的方法
     * @param scrollView    监听的ScrollView
     * @param x       x轴方向滚动的距离
     * @param y       y轴方向滚动的距离
     * @param oldx    变化前x轴方向滚动的距离
     * @param oldy    变化前y轴方向滚动的距离
     */
    void onScrollChanged(MyScrollView2 scrollView, int x, int y,
                         int oldx, int oldy);
}
