/*
 * Holds one static loading dialog shared by all pages: initDialog must run with the current
 * activity before show does anything, show and dismiss ignore repeated calls, and delete dismisses
 * it and drops the reference. Calling initDialog again replaces the dialog without dismissing the
 * old one.
 */
package com.galvefen.mobile.guiyangzhurencai.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

/**
 * 页面共用的加载对话框，initDialog 绑定页面，delete 释放
 */
public class MyDiaLog {

    private static ProgressDialog dialog;

    public static void initDialog(Activity activity) {
        dialog = new ProgressDialog(activity);
        dialog.setTitle("温馨提示");
        dialog.setMessage("正在加载");
        dialog.setCancelable(false);
    }

    public static Dialog getDialog() {
        return dialog;
    }

    public static void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void delete() {
        dismiss();
        dialog = null;
    }
}
