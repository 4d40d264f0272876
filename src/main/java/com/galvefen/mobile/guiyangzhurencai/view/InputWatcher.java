/*
 * A TextWatcher that acts only for type 3. It strips every character other than ASCII letters,
 * digits and CJK ideographs U+4E00 to U+9FA5, writes the result back to the EditText and moves the
 * cursor to the end.
 */
package com.galvefen.mobile.guiyangzhurencai.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 输入过滤：type 为 3 时只保留汉字、字母和数字
 */
public class InputWatcher implements TextWatcher {

    private int type;
    private EditText editText;

    public InputWatcher(int type, EditText editText) {
        this.type = type;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (type != 3) {
            return;
        }
        String text = s.toString();
        String filtered = text.replaceAll("[^a-zA-Z0-9\\u4E00-\\u9FA5]", "");
        if (!filtered.equals(text)) {
            // setText runs this watcher again, but the second pass finds nothing to strip and
            // stops there.
            editText.setText(filtered);
            editText.setSelection(filtered.length());
        }
    }
}
