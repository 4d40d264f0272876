// Stand-in for Tencent MID (com.tencent.mid), the device id service of MTA, not rebuilt here: class MidService; no server answers, so a request fails (on a thread of its own, as the real one answers).
package com.tencent.mid.api;

import android.content.Context;

public class MidService {

    public static void requestMid(Context context, final MidCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                callback.onFail(-1, "MID service is not available");
            }
        }).start();
    }
}
