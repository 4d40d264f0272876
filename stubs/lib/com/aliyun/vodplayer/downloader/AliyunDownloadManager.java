// Stand-in for the Aliyun video player (Aliyun player SDK and its player-view module), class com.aliyun.vodplayer.downloader.AliyunDownloadManager.
package com.aliyun.vodplayer.downloader;

import java.util.List;

public class AliyunDownloadManager {

    public void stopDownloadMedias(List<AliyunDownloadMediaInfo> infos) {
    }
}
