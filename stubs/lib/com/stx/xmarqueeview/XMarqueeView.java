// Stand-in for XMarqueeView (com.stx.xmarqueeview:xmarqueeview), class XMarqueeView.
package com.stx.xmarqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

/** Shows its adapter's items one at a time, turning to the next every 3 s. */
public class XMarqueeView extends ViewFlipper {

    public XMarqueeView(Context context) {
        this(context, null);
    }

    public XMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void setAdapter(XMarqueeViewAdapter adapter) {
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View view = adapter.onCreateView(this);
            adapter.onBindView(this, view, i);
            addView(view);
        }
        if (getChildCount() > 1) startFlipping();
    }
}
