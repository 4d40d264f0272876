/*
 * Integer-argument shortcut that delegates dp-to-pixel conversion, rounding included, to
 * DisplayUtils.dip2px.
 */
package com.galvefen.mobile.guiyangzhurencai.utils;

import android.content.Context;

/**
 * dp 转 px
 */
public class DensityUtil {

    public static int dip2px(Context context, int dpValue) {
        return DisplayUtils.dip2px(context, (float) dpValue);
    }
}
