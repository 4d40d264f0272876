/*
 * Same countdown as CountDownTimerUtils, but it adds an " S" suffix and has no second view to
 * hide.
 */
package com.galvefen.mobile.guiyangzhurencai.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CountDownTimerUtilsZHB extends CountDownTimer {
    //用来显示的TextView
    private TextView mTextView;


    /**
     *
     * @param textView 用来显示倒计时的view
     * @param millisInFuture 总时长
     * @param countDownInterval 时间间隔
     */

    public CountDownTimerUtilsZHB(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
    }


    @Override
    public void onFinish() {
        mTextView.setText("重新获取验证码");
        mTextView.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Whole seconds plus " S"; for example, 4,500 ms left shows "4 S".
        mTextView.setText(millisUntilFinished / 1000 +" S");
    }
}
