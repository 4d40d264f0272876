// Stand-in for the Aliyun video player (Aliyun player SDK and its player-view module), enum com.aliyun.vodplayerview.view.tipsview.ErrorInfo.
package com.aliyun.vodplayerview.view.tipsview;

public enum ErrorInfo { Normal, UnConnectInternet }
