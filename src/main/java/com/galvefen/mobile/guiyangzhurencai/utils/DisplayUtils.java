/*
 * Converts dp values to pixels using the current screen density.
 */
package com.galvefen.mobile.guiyangzhurencai.utils;

import android.content.Context;

/**
 * dp 转 px
 */
public class DisplayUtils {

    public static int dp2px(Context context, int dpValue) {
        return dip2px(context, (float) dpValue);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 5 dp at density 1.5 is 7.5,
        // which becomes 8.
        return (int) (dpValue * scale + 0.5f);
    }
}
