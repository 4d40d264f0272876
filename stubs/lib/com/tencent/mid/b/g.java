// Stand-in for Tencent MID (com.tencent.mid), the device id service of MTA, not rebuilt here: class b.g (the SDK's own obfuscated name), its local MID store; nothing is stored, so f() gives null.
package com.tencent.mid.b;

import android.content.Context;

public class g {

    private static g sInstance;

    public static synchronized g a(Context context) {
        if (sInstance == null) sInstance = new g();
        return sInstance;
    }

    public String f() {
        return null;
    }
}
