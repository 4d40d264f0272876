// Stand-in for the Aliyun video player (Aliyun player SDK and its player-view module), class com.aliyun.vodplayerview.constants.PlayParameter.
package com.aliyun.vodplayerview.constants;

public class PlayParameter {
    public static String PLAY_PARAM_URL = "";
    public static String PLAY_PARAM_VID = "";
    public static String PLAY_PARAM_AK_ID = "";
    public static String PLAY_PARAM_AK_SECRE = "";
    public static String PLAY_PARAM_SCU_TOKEN = "";
}
