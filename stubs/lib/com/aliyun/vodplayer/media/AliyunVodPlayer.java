// Stand-in for the Aliyun video player (Aliyun player SDK and its player-view module), class com.aliyun.vodplayer.media.AliyunVodPlayer (used as a type only).
package com.aliyun.vodplayer.media;

public class AliyunVodPlayer {
}
