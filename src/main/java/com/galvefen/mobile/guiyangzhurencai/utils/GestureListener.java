/*
 * Turns horizontal flings into left() and right() calls. Installed as a view's OnTouchListener, it
 * passes every touch event to a GestureDetector, which reports back to this same object. onFling
 * then checks the horizontal travel and speed against the thresholds. Subclasses override left or
 * right; their return values are ignored.
 */
package com.galvefen.mobile.guiyangzhurencai.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class GestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    private GestureDetector gestureDetector;
    /**
     * Minimum horizontal travel in pixels, and minimum horizontal speed in pixels per second, for
     * a fling to count.
     */
    private int distance = 100;
    private int velocity = 200;

    public GestureListener(Context context) {
        gestureDetector = new GestureDetector(context, this);
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public GestureDetector getGestureDetector() {
        return gestureDetector;
    }

    public void setGestureDetector(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    public int getVelocity() {
        return velocity;
    }

    public void setVelocity(int velocity) {
        this.velocity = velocity;
    }

    /**
     * Example: a swipe from x 400 to x 250 travels 150 pixels, which is more than 100; with
     * velocityX of -300, whose absolute value exceeds 200, left() runs. Returning false leaves the
     * fling unconsumed.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        // 从右向左滑动（左移）
        if (e1.getX() - e2.getX() > distance && Math.abs(velocityX) > velocity) {
            left();
        }
        // 从左向右滑动（右移）
        if (e2.getX() - e1.getX() > distance && Math.abs(velocityX) > velocity) {
            right();
        }
        return false;
    }

    public boolean left() {
        return false;
    }

    public boolean right() {
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 委托手势事件处理
        gestureDetector.onTouchEvent(event);
        // Returning false lets the view's own touch handling run as well.
        return false;
    }

}
