/*
 * A two-thumb range bar over progress values 0 to MAX, drawn as a grey track with a blue span
 * between the thumbs. On touch-down it picks the thumb nearer the finger. Each move maps the
 * finger's x to a progress value and clamps it so the low thumb never passes the high one. It then
 * redraws and reports both values with their tick index on a 0 to STEPS scale. The listener hears
 * onProgressBefore on down and onProgressAfter on up or cancel; the setters store values as given,
 * with no clamping.
 */
package com.galvefen.mobile.guiyangzhurencai.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 双滑块区间选择条：进度 0~1000，分 10 段，回调两个滑块的进度和所在刻度(0~10)
 */
public class DoubleSeekBar extends View {

    private static final int MAX = 1000;
    private static final int STEPS = 10;

    private int progressLow = 0;
    private int progressHigh = MAX;
    /**
     * Which thumb the current gesture drags; it is set on touch-down and can change during a move
     * while both thumbs sit on one value.
     */
    private boolean touchLow;
    /**
     * Thumb radius in px (10dp). The track is inset by this amount at both ends, so thumbs at 0
     * and MAX stay fully inside the view.
     */
    private float thumbRadius;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSeekBarChangeListener mListener;

    public interface OnSeekBarChangeListener {
        void onProgressBefore();

        void onProgressChanged(DoubleSeekBar seekBar, int progressLow, int progressHigh, int indexLow, int indexHigh);

        void onProgressAfter();
    }

    public DoubleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = 10 * getResources().getDisplayMetrics().density;
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        mListener = listener;
    }

    public void setProgressLow(int progressLow) {
        this.progressLow = progressLow;
        invalidate();
    }

    public void setProgressHigh(int progressHigh) {
        this.progressHigh = progressHigh;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the layout; height asks for the thumb diameter plus 2px and vertical
        // padding, limited by what the parent allows.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (thumbRadius * 2 + 2) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    private float toX(int progress) {
        // Maps progress linearly onto the inset track: with width 220 and radius 10, progress 500
        // lands at 10 + 200 * 500 / 1000 = 110.
        return thumbRadius + (getWidth() - 2 * thumbRadius) * progress / MAX;
    }

    private int toProgress(float x) {
        // Inverse of toX, rounded and clamped, so touches beyond either end give 0 or MAX; with
        // the same sizes, x 110 gives round(100 * 1000 / 200) = 500.
        int progress = Math.round((x - thumbRadius) * MAX / (getWidth() - 2 * thumbRadius));
        return Math.max(0, Math.min(MAX, progress));
    }

    private int toIndex(int progress) {
        // Rounds to the nearest tenth of MAX: progress 449 gives round(4.49) = 4, and 450 gives
        // round(4.5) = 5.
        return Math.round(progress * STEPS / (float) MAX);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(thumbRadius / 3);
        mPaint.setColor(0xFFE1E2E6);
        // The full grey track is drawn first, then the blue selected span over it.
        canvas.drawLine(thumbRadius, cy, getWidth() - thumbRadius, cy, mPaint);
        mPaint.setColor(0xFF4BAAEB);
        canvas.drawLine(toX(progressLow), cy, toX(progressHigh), cy, mPaint);
        for (int progress : new int[]{progressLow, progressHigh}) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0xFFFFFFFF);
            // Each thumb is a white disc under a 2px blue ring. The radius is thumbRadius minus 1,
            // so the ring, centred on that circle, reaches exactly thumbRadius.
            canvas.drawCircle(toX(progress), cy, thumbRadius - 1, mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(2);
            mPaint.setColor(0xFF4BAAEB);
            canvas.drawCircle(toX(progress), cy, thumbRadius - 1, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops parents such as a scroll container from taking over the gesture while a
                // thumb is dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                // The comparison is strict, so a touch exactly midway between the thumbs drags the
                // high one.
                touchLow = Math.abs(event.getX() - toX(progressLow)) < Math.abs(event.getX() - toX(progressHigh));
                if (mListener != null) {
                    mListener.onProgressBefore();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int progress = toProgress(event.getX());
                // Thumbs on one spot: the way the finger moves picks the thumb that follows it.
                if (progressLow == progressHigh) {
                    touchLow = progress < progressLow;
                }
                if (touchLow) {
                    // Clamping to the other thumb keeps progressLow no greater than progressHigh
                    // throughout a drag.
                    progressLow = Math.min(progress, progressHigh);
                } else {
                    progressHigh = Math.max(progress, progressLow);
                }
                invalidate();
                if (mListener != null) {
                    mListener.onProgressChanged(this, progressLow, progressHigh, toIndex(progressLow), toIndex(progressHigh));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mListener != null) {
                    mListener.onProgressAfter();
                }
                break;
            default:
                break;
        }
        // Consuming every event makes the moves and the final up after a down reach this view.
        return true;
    }
}
