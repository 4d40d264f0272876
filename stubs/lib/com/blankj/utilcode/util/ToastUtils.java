// Stand-in for blankj utilcode (com.blankj:utilcode 1.2x), class com.blankj.utilcode.util.ToastUtils.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void showShort(CharSequence text) {
        show(text == null ? "null" : text);
    }

    public static void showShort(int resId) {
        show(Utils.getApp().getResources().getText(resId));
    }

    public static void showShort(String format, Object... args) {
        show(format == null ? "null" : String.format(format, args));
    }

    private static void show(final CharSequence text) {
        // Callable from any thread; the toast is shown on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Each call makes a new toast and never cancels the one already showing, whereas
            // utilcode's ToastUtils cancels the previous toast first.
            Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
        } else {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
