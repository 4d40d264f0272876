/*
 * Holds app-wide constants plus a few mutable static fields shared across the process: the server
 * base string, intent-extra keys with their flag and mode values, banner message codes, login
 * state, and a resizable list of activity classes that the existing comment marks as not leaving
 * by the back key. Mutable statics return to these defaults whenever the process restarts.
 */
package com.galvefen.mobile.guiyangzhurencai.Constants;

import com.galvefen.mobile.guiyangzhurencai.Bean.register.LoginBean;
import com.galvefen.mobile.guiyangzhurencai.activity.MainActivity2;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.login.LoginActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.login.SplashActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.login.WelcomeGuideActivity;
import com.galvefen.mobile.guiyangzhurencai.utils.SystemUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 定义项目产品常量
 */
public class MyConstants {

    /**
     * A compile-time constant, so the compiler inlines it into classes that reference it; changing
     * it means recompiling those classes too.
     */
    public static final String url = "http://192.168.130.82:8086";

    //登录用户ROM信息
    public static SystemUtil.ROM_TYPE RomType = SystemUtil.ROM_TYPE.OTHER;
    /**
     * A mutable string defaulting to "1"; it is not final, so any class may overwrite it.
     */
    public static String WhereToProof = "1";

    // ============================
    // Activity
    // ============================
    public static final String ACTIVITY_FLAG = "flag";
    /**
     * Three distinct values, 0, 1 and 2, for use under the "flag" key.
     */
    public static final int ACTIVITY_FLAG_DEFAULT = 0x0000;     // 默认值
    public static final int ACTIVITY_FLAG_SFRZ = 0x0001;        // 身份认证
    public static final int ACTIVITY_FLAG_XGSJ = 0x0002;        // 修改手机

    /**
     * The numbers 1000 and 1001 are reused by the DFJN, DYHD and DFJN-detail pairs, so these
     * groups cannot be told apart by value alone.
     */
    public static final int ACTIVITY_FLAG_DFJN_ALL = 1000;//党费缴纳
    public static final int ACTIVITY_FLAG_DFJN_YJN = 1001;//已缴纳党费

    public static final int ACTIVITY_FLAG_DYHD_ALL = 1000;//党员活动
    public static final int ACTIVITY_FLAG_DYHD_YBM = 1001;//已报名党员活动

    public static final int ACTIVITY_DFJN = 1000;//党费缴纳
    public static final int ACTIVITY_DFJN_INFO = 1001;//已缴纳党费详情

    public static final String ACTIVITY_MODE = "mode";
    /**
     * Mode values are the strings "1" to "5", so they must be passed and compared as strings, not
     * ints.
     */
    public static final String ACTIVITY_MODE_ZM_DATG = "1";//档案托管
    public static final String ACTIVITY_MODE_ZM_DAZS = "2";//档案政审
    public static final String ACTIVITY_MODE_ZM_QTQK = "3";//其他情况
    public static final String ACTIVITY_MODE_ZM_TDH = "4";//退档函
    public static final String ACTIVITY_MODE_ZM_DZZGX = "5";//党组织关系

    // ================================
    // Banner
    // ================================
    public static final int BANNER_NEXT = 100;
    /**
     * The banner codes are consecutive: 100, 101 and 102.
     */
    public static final int BANNER_PAUSE = 101;
    public static final int BANNER_RESUME = 102;
    // ================================
    // 退出登录
    // ================================
    public static final String EXIT_LOGIN = "exit_login";

    /**
     * Mutable login flag, read together with beanLogin.
     */
    public static boolean isLogin = false;//是否处于登录状态
    /**
     * Starts as an empty LoginBean rather than null, so it stays non-null until something assigns
     * null to it.
     */
    public static LoginBean beanLogin = new LoginBean();//登录的返回信息

    // ================================
    // 不可以返回键返回的Activity集合
    // ================================
    public final static ArrayList<Class<? extends BaseAppCompatActivity>> ACTIVITY_LIST_NO_BACK = new ArrayList<>(Arrays.asList(
            MainActivity2.class, LoginActivity.class,
            SplashActivity.class, WelcomeGuideActivity.class
    ));

}
