/*
 * Static checks that read an EditText. Each shows a toast naming the problem and returns false on
 * the first failed rule, or returns true when all rules pass.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.login;

import android.text.TextUtils;
import android.widget.EditText;

import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;

/**
 * 注册、认证页面的输入校验，校验不通过时弹出提示
 */
public class CheckInput {

    //手机号校验
    public static boolean checkPhone(EditText editText) {
        String phone = editText.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(editText.getContext(), "请输入手机号");
            return false;
        }
        // Eleven digits starting with 1; for example, "12345678901" passes and "2345678901" fails.
        if (!phone.matches("^1\\d{10}$")) {
            ToastUtils.showToast(editText.getContext(), "请输入正确的手机号");
            return false;
        }
        return true;
    }

    //验证码校验
    public static boolean checkCode(EditText editText) {
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
            ToastUtils.showToast(editText.getContext(), "请输入验证码");
            return false;
        }
        return true;
    }

    //密码校验
    public static boolean checkPassword(EditText editText) {
        // Not trimmed, so any spaces are kept and then fail the allowed-character rule below.
        String password = editText.getText().toString();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(editText.getContext(), "请输入密码");
            return false;
        }
        // Allows 6 to 16 letters or digits, and the two lookaheads reject input that is all digits
        // or all letters. For example, "abc123" passes, while "123456" and "abcdef" fail.
        if (!password.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$")) {
            ToastUtils.showToast(editText.getContext(), "密码为6-16位，必须包含字母、数字");
            return false;
        }
        return true;
    }
}
