// Stand-in for ShareSDK (cn.sharesdk), platform class cn.sharesdk.tencent.qq.QQ: its name only.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
