// Stand-in for the Aliyun video player (Aliyun player SDK and its player-view module), class com.aliyun.vodplayerview.widget.AliyunVodPlayerView.
// The player is a renderer that is not rebuilt here: a plain view that keeps the auth info it is given.
package com.aliyun.vodplayerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;

public class AliyunVodPlayerView extends View {

    public enum Theme { Blue }

    public interface NetConnectedListener {
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }

    public interface OnOrientationChangeListener {
        void orientationChange(boolean from, AliyunScreenMode currentMode);
    }

    private AliyunPlayAuth mAuthInfo;

    public AliyunVodPlayerView(Context context) {
        super(context);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAuthInfo(AliyunPlayAuth aliyunPlayAuth) {
        mAuthInfo = aliyunPlayAuth;
    }

    public AliyunPlayAuth getAuthInfo() {
        return mAuthInfo;
    }

    public void setPlayingCache(boolean enable, String saveDir, int maxDuration, long maxSize) {
    }

    public void setTheme(Theme theme) {
    }

    /**
     * Listeners given here are never called, as no player or network watcher runs.
     */
    public void setNetConnectedListener(NetConnectedListener listener) {
    }

    public void setOrientationChangeListener(OnOrientationChangeListener listener) {
    }

    public void setLockPortraitMode(IAliyunVodPlayer.LockPortraitListener listener) {
    }

    public void setAutoPlay(boolean auto) {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
