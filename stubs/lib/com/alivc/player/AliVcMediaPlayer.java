// Stand-in for the Aliyun video player (Aliyun player SDK and its player-view module), class com.alivc.player.AliVcMediaPlayer.
package com.alivc.player;

import android.content.Context;

public class AliVcMediaPlayer {

    public static void init(Context context) {
    }
}
