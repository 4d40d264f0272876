/*
 * Callback for a tap on the banner image at the given position.
 */
package com.galvefen.mobile.guiyangzhurencai.myinterface;

/**
 * description：轮播接口，为了区别 点击事件和触摸事件
 */

public interface BannerPagerImgClickListener {
    public void ImgClick(int position); //第position张的图片被点击了
}
