/*
 * Holds the server base addresses and the relative endpoint paths used to build requests.
 */
package com.galvefen.mobile.guiyangzhurencai.http;

public class URLConfig {
    public static String IP = "app.talent-portal.example";
    public static String IP_WWW = "www.talent-portal.example";
    public static String IP_RCZF = "housing-portal.example/";
    /**
     * If the gyrc.server system property is set, it replaces the whole scheme-and-host base;
     * otherwise the base is https plus IP.
     */
    public static String BASE_IP = System.getProperty("gyrc.server", "https://" + IP);
    /**
     * Reads the same property as BASE_IP, so when it is set both bases point at one host.
     */
    public static String BASE_WWW_IP = System.getProperty("gyrc.server", "https://" + IP_WWW);
    /**
     * Built once when the class loads, so assigning IP or BASE_IP later does not change it.
     */
    public static String BASE_URL = BASE_IP + "/grapp/";
    /**
     * IP_RCZF already ends in a slash, so this base ends with one too.
     */
    public static String BASE_RCZF_URL = "https://" + IP_RCZF;

    public static final boolean DEBUG = true;

    /**
     * Each path here already starts with /grapp/, the same segment that BASE_URL ends with.
     */
    public static final String GETNEWSPLIST = "/grapp/zx/xxzx/flxlbCx";//资讯轮播

    // 1.获取资讯列表
    public final static String GETNEWSLIST = "/grapp/zx/xxzx/xxzxlbCx";// 最新资讯列表
    // 2.获取资讯列表详情
    public final static String GETNEWSLISTDET = "/grapp/zx/xxzx/xxzxxqCx";// 资讯详情
    // 3.获取资讯列表评论
    public final static String GETNEWSLISTDETTALK = "/grapp/zx/xxzx/xxzxplCx";// 资讯的评论
    // 4.发表评论
    public final static String DOREPLAY = "/grapp/zx/xxzx/xxzxPl";// 发表评论
    // 5.赞
    public final static String TOPRAISE = "/grapp/zx/xxzx/xxzxDz";// 点赞
    // 6.分享
    public final static String SHARE = "/grapp/zx/xxzx/xxzxFx";// 分享
    // 7.删除评论
    public final static String DELETECOMMENT = "/grapp/zx/xxzx/xxzxplSc";// 删除评论
    // 8.资讯列表排序
    public final static String NOTICENEWSSORT = "/grapp/zx/xxzx/xxzxPx";// 资讯列表排序
    // 9.资讯轮播列表查询
    public final static String GETNEWSSLIST = "/grapp/zx/xxzx/zlxlbCx";// 资讯轮播列表查询
    // 10.猜你喜欢
    public final static String LIKELIST = "/grapp/zx/cnxh/cnxhzxlbCx";// 猜你喜欢
    /*
   * 职业培训模块
   * */
    // 1.职业培训-职业培训推荐
    public static final String JOINTRAINING = "/grapp/zypx/zypx/pxtjCx";

}
