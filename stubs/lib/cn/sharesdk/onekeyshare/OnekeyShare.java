// Stand-in for ShareSDK's OnekeyShare (cn.sharesdk.onekeyshare), class OnekeyShare.
// Sharing to other apps is a service that is not rebuilt here: show() opens no platform list.
// A test may read how many times show() was called through shownCountForTest().
package cn.sharesdk.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {

    public void disableSSOWhenAuthorize() {
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
    }

    /**
     * Ignored; OnekeyShare would report share results through it.
     */
    public void setCallback(PlatformActionListener callback) {
    }

    private static volatile int sShown;

    public void show(Context context) {
        sShown++;
    }

    /** For tests only: how many times show() was called. */
    public static int shownCountForTest() {
        return sShown;
    }
}
