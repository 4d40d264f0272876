/*
 * Returns the screen width in pixels from the system display metrics, without needing any context.
 */
package com.galvefen.mobile.guiyangzhurencai.utils;

import android.content.res.Resources;

/**
 * 屏幕尺寸
 */
public class ScreenUtil {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
