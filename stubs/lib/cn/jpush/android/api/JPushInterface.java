// Stand-in for JPush (cn.jiguang.sdk:jpush), class cn.jpush.android.api.JPushInterface.
// Push is a service that is not rebuilt here: no messages arrive; the calls only keep their state.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {

    private static boolean sStopped;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void stopPush(Context context) {
        sStopped = true;
    }

    public static void resumePush(Context context) {
        sStopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return sStopped;
    }

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        // Answers code 0 at once; real JPush answers asynchronously later.
        if (callback != null) callback.gotResult(0, alias, tags);
    }
}
