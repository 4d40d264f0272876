// Stand-in for blankj utilcode (com.blankj:utilcode 1.2x), class com.blankj.utilcode.util.Utils.
package com.blankj.utilcode.util;

import android.app.Application;

public final class Utils {

    private static Application sApplication;

    /**
     * Only stores the app here; utilcode's init also registers activity lifecycle callbacks.
     */
    public static void init(Application app) {
        sApplication = app;
    }

    public static Application getApp() {
        if (sApplication == null) throw new NullPointerException("u should init first");
        return sApplication;
    }
}
