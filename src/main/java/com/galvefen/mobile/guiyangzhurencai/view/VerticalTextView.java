/*
 * Lays the text out top to bottom, one character per line, centred horizontally. onMeasure sizes
 * the view to the widest single character plus padding, and one line height per character. onDraw
 * draws each character at the centre x, stepping down by the line height from a first baseline
 * just under the top padding.
 */
package com.galvefen.mobile.guiyangzhurencai.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 竖排文字，每行一个字
 */
public class VerticalTextView extends TextView {

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint paint = getPaint();
        String text = getText().toString();
        float charWidth = 0;
        for (int i = 0; i < text.length(); i++) {
            charWidth = Math.max(charWidth, paint.measureText(text, i, i + 1));
        }
        // The widest character is rounded up: widths 12.3 and 14.6 give 15, plus the horizontal
        // padding.
        int width = (int) Math.ceil(charWidth) + getPaddingLeft() + getPaddingRight();
        int height = getLineHeight() * text.length() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.setTextAlign(Paint.Align.CENTER);
        String text = getText().toString();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        // Ascent is negative, so subtracting it puts the first baseline one ascent below the top
        // padding.
        float y = getPaddingTop() - paint.getFontMetrics().ascent;
        for (int i = 0; i < text.length(); i++) {
            canvas.drawText(text, i, i + 1, x, y + i * getLineHeight(), paint);
        }
    }
}
