// Stand-in for ShareSDK (cn.sharesdk), platform class cn.sharesdk.dingding.friends.Dingding: its name only.
package cn.sharesdk.dingding.friends;

public class Dingding {
    public static final String NAME = "Dingding";
}
