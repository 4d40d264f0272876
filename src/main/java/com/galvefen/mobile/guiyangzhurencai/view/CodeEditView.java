/*
 * An EditText for a four-character code. A length filter caps the input at CODE_LENGTH, and a text
 * watcher set up in the constructor forwards every change to the listener given through
 * setOnInputEndCallBack. It also fires input once the text reaches full length. Changes made
 * before a listener is set are dropped, and clearText runs the watcher with an empty string.
 */
package com.galvefen.mobile.guiyangzhurencai.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 验证码输入框：输满 4 位后回调 input
 */
public class CodeEditView extends EditText {

    private static final int CODE_LENGTH = 4;
    private inputEndListener mListener;

    public interface inputEndListener {
        void input(String s);

        void afterTextChanged(String s);
    }

    public CodeEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The filter keeps the text from going past four characters, so the equality check below
        // is the full-length test.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mListener == null) {
                    return;
                }
                mListener.afterTextChanged(s.toString());
                // afterTextChanged is sent on every change, but input only fires when exactly four
                // characters are present. Deleting the last character and typing it again fires
                // input a second time.
                if (s.length() == CODE_LENGTH) {
                    mListener.input(s.toString());
                }
            }
        });
    }

    public void setOnInputEndCallBack(inputEndListener listener) {
        mListener = listener;
    }

    public void clearText() {
        setText("");
    }
}
