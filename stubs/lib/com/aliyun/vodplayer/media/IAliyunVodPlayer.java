// Stand-in for the Aliyun video player (Aliyun player SDK and its player-view module), interface com.aliyun.vodplayer.media.IAliyunVodPlayer.
package com.aliyun.vodplayer.media;

public interface IAliyunVodPlayer {

    interface OnPreparedListener {
        void onPrepared();
    }

    interface LockPortraitListener {
        void onLockScreenMode(int type);
    }
}
