// Stand-in for Umeng's UMConfigure (analytics service): the served jar's classes fail the JVM's
// verifier under Robolectric, and no analytics service is reached from here. Called members only.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, int deviceType, String pushSecret) {
    }
}
