/*
 * Draws one dashed line along the middle of the view's longer side, with the stroke as thick as
 * the shorter side; a square view is drawn vertically.
 */
package com.galvefen.mobile.guiyangzhurencai.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 虚线，沿较长的一边绘制
 */
public class DashView extends View {

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mPaint.setColor(0xFFE1E2E6);
        mPaint.setStyle(Paint.Style.STROKE);
        // Dashes are 4dp long with 3dp gaps, scaled by screen density, so at density 2 the pattern
        // is 8px on and 6px off.
        mPaint.setPathEffect(new DashPathEffect(new float[]{4 * density, 3 * density}, 0));
    }

    public void setLineColor(int color) {
        mPaint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (height >= width) {
            // The stroke spans the full width and is centred on the vertical midline, so each dash
            // covers the view from side to side.
            mPaint.setStrokeWidth(width);
            canvas.drawLine(width / 2f, 0, width / 2f, height, mPaint);
        } else {
            mPaint.setStrokeWidth(height);
            canvas.drawLine(0, height / 2f, width, height / 2f, mPaint);
        }
    }
}
