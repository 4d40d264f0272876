/*
 * Countdown for a resend-code label: on each tick it disables clicks and shows the whole seconds
 * left, and when it finishes it restores the label and hides the second view.
 */
package com.galvefen.mobile.guiyangzhurencai.utils;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

public class CountDownTimerUtils extends CountDownTimer {
    //用来显示的TextView
    private TextView mTextView;
    private TextView mTextViewS;


    /**
     * @param textView          用来显示倒计时的view
     * @param millisInFuture    总时长
     * @param countDownInterval 时间间隔
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval, TextView textViewS) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
        mTextViewS = textViewS;
    }


    @Override
    public void onFinish() {
        mTextView.setText("重新获取验证码");
        mTextView.setClickable(true);
        // Both views must be non-null; the second one is touched only here, when the countdown
        // finishes.
        mTextViewS.setVisibility(View.GONE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Integer division truncates, so 59,999 ms left shows 59.
        mTextView.setText(millisUntilFinished / 1000 + "");
    }
}
