// Stand-in for ShareSDK (cn.sharesdk), platform class cn.sharesdk.wechat.friends.Wechat: its name only.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
