// Stand-in for ShareSDK (cn.sharesdk), class cn.sharesdk.framework.ShareSDK.
package cn.sharesdk.framework;

public class ShareSDK {

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }

    public static void logDemoEvent(int event, Platform platform) {
    }
}
