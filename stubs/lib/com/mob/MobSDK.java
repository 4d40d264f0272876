// Stand-in for MobSDK (com.mob), class com.mob.MobSDK. Sharing is a service that is not rebuilt here.
package com.mob;

import android.content.Context;

public class MobSDK {

    public static void init(Context context) {
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
    }
}
