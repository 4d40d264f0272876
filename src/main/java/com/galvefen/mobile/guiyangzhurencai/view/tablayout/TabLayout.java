/*
 * Shares its simple name with the library TabLayout it extends, so code using both must write one
 * of them by full name.
 */
package com.galvefen.mobile.guiyangzhurencai.view.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 标签栏，沿用 design 库 TabLayout 的 Tab、OnTabSelectedListener 和 MODE_FIXED
 */
public class TabLayout extends android.support.design.widget.TabLayout {

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
