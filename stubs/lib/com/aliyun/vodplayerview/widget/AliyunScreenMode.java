// Stand-in for the Aliyun video player (Aliyun player SDK and its player-view module), enum com.aliyun.vodplayerview.widget.AliyunScreenMode.
package com.aliyun.vodplayerview.widget;

public enum AliyunScreenMode { Small, Full }
