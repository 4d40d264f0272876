// Stand-in for Umeng's MobclickAgent (analytics service): the served jar's classes fail the JVM's
// verifier under Robolectric, and no analytics service is reached from here. Called members only.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public enum EScenarioType {
        E_UM_NORMAL
    }

    public static void setScenarioType(Context context, EScenarioType type) {
    }
}
