/*
 * A signature pad that records touch strokes into one Path. Each down starts a new sub-path, and
 * each move extends it with a straight segment. onDraw strokes the path with a round-capped black
 * paint 4dp wide. touched becomes true only after a move, so a bare tap does not count as a
 * signature, and clear resets both the path and the flag. save draws the same path onto a white
 * RGB_565 bitmap of the view's size and writes it as a JPEG at quality 100.
 */
package com.galvefen.mobile.guiyangzhurencai.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 手写签名板：手指写字，save 把签名保存为 jpg（白底黑字）
 */
public class MySignView extends View {

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path mPath = new Path();
    private boolean touched = false;

    public MySignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps parents from intercepting, so a vertical stroke is not taken as a scroll.
                getParent().requestDisallowInterceptTouchEvent(true);
                mPath.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                mPath.lineTo(event.getX(), event.getY());
                touched = true;
                break;
            default:
                break;
        }
        // The view redraws after every event, including up and cancel.
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(mPath, mPaint);
    }

    //清除签名
    public void clear() {
        mPath.reset();
        touched = false;
        invalidate();
    }

    //是否写过签名
    public boolean getTouched() {
        return touched;
    }

    //保存签名图片
    public void save(String path) throws IOException {
        // Uses the view's current size, so the view must already be laid out; a zero width or
        // height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(mPath, mPaint);
        FileOutputStream out = new FileOutputStream(path);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } finally {
            // The stream is closed and the bitmap freed even when compress throws.
            out.close();
            bitmap.recycle();
        }
    }
}
