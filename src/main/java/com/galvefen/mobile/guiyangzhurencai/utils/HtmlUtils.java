/*
 * Wraps a server HTML fragment, inserted without escaping, in a page whose viewport matches the
 * device width with zoom off and whose images shrink to fit the screen width.
 */
package com.galvefen.mobile.guiyangzhurencai.utils;

/**
 * 把服务端返回的 HTML 片段包装成适配手机屏幕的完整页面
 */
public class HtmlUtils {

    public static String getHtmlData(String bodyHTML) {
        String head = "<head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>img{max-width: 100%; width:auto; height:auto;}</style>"
                + "</head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }
}
