// Stand-in for the Aliyun video player (Aliyun player SDK and its player-view module), class com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo.
package com.aliyun.vodplayer.downloader;

public class AliyunDownloadMediaInfo {

    public enum Status { Stop }

    private Status status = Status.Stop;

    public Status getStatus() {
        return status;
    }
}
