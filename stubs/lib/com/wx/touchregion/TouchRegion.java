// Stand-in for TouchRegion (com.wx.touchregion:touchregion), class TouchRegion.
package com.wx.touchregion;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/** Enlarges a child's touch area inside its parent view. */
public class TouchRegion {

    private final View mParent;

    public TouchRegion(View parent) {
        mParent = parent;
    }

    public void expandViewTouchRegion(final View view, int expendDp) {
        final int px = (int) (expendDp * view.getResources().getDisplayMetrics().density + 0.5f);
        mParent.post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                view.getHitRect(bounds);
                bounds.inset(-px, -px);
                mParent.setTouchDelegate(new TouchDelegate(bounds, view));
            }
        });
    }
}
