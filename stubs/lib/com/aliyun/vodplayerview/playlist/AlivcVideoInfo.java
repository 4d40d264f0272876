// Stand-in for the Aliyun video player (Aliyun player SDK and its player-view module), class com.aliyun.vodplayerview.playlist.AlivcVideoInfo (its Video type only).
package com.aliyun.vodplayerview.playlist;

public class AlivcVideoInfo {

    public static class Video {
    }
}
