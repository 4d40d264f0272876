// Stand-in for the Aliyun video player (Aliyun player SDK and its player-view module), class com.aliyun.vodplayerview.utils.VidStsUtil.
// The credential server is not rebuilt here, so every request fails.
package com.aliyun.vodplayerview.utils;

public class VidStsUtil {

    public interface OnStsResultListener {
        void onSuccess(String vid, String akid, String akSecret, String token);

        void onFail();
    }

    /**
     * Fails synchronously, on the caller's thread, not asynchronously.
     */
    public static void getVidSts(String videoId, OnStsResultListener listener) {
        listener.onFail();
    }
}
