// Stand-in for Tencent Bugly's CrashReport (crash reporting service): the served aar's classes fail
// the JVM's verifier under Robolectric, and no crash service is reached from here. Called members only.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context) {
    }
}
