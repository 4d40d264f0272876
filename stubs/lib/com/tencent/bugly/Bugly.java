// Stand-in for Tencent Bugly (crash reporting and upgrade service): the served aar's classes fail the
// JVM's verifier under Robolectric, and no crash service is reached from here. Called members only.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static void init(Context context, String appId, boolean isDebug) {
    }
}
