/*
 * Keeps process-wide static slots, so objects such as parsed beans, a FragmentManager and two kslx
 * strings can be read anywhere after being stored once. Each slot is null until its setter runs
 * and holds only the last value set. A reader therefore must run after the writer and sees
 * whatever was stored most recently.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import android.support.v4.app.FragmentManager;

public class MyBean {
    public static YiBaoMingBean20 getBean20() {
        return bean20;
    }

    public static void setBean20(YiBaoMingBean20 bean20) {
        MyBean.bean20 = bean20;
    }

    /**
     * Every field is static, so there is exactly one value per slot for the whole process, never
     * one per instance.
     */
    private static YiBaoMingBean20 bean20;

    public static BaoKaoJinZhan20Bean getJzbean20() {
        return jzbean20;
    }

    public static void setJzbean20(BaoKaoJinZhan20Bean jzbean20) {
        MyBean.jzbean20 = jzbean20;
    }

    public static BaoKaoJinZhan10Bean getJzbean10() {
        return jzbean10;
    }

    public static void setJzbean10(BaoKaoJinZhan10Bean jzbean10) {
        MyBean.jzbean10 = jzbean10;
    }

    private static BaoKaoJinZhan20Bean jzbean20;
    private static BaoKaoJinZhan10Bean jzbean10;

    public static YiBaoMingBean10 getBean10() {
        return bean10;
    }

    public static void setBean10(YiBaoMingBean10 bean10) {
        MyBean.bean10 = bean10;
    }

    private static YiBaoMingBean10 bean10;

    public static FragmentManager getManager() {
        return manager;
    }

    public static void setManager(FragmentManager manager) {
        MyBean.manager = manager;
    }

    /**
     * The stored FragmentManager stays referenced here until another call to setManager replaces
     * it.
     */
    private static FragmentManager manager;
    public static H5Bean getH5Bean() {
        return h5Bean;
    }

    public static void setH5Bean(H5Bean h5Bean) {
        MyBean.h5Bean = h5Bean;
    }

    private static H5Bean h5Bean;

    public static String getKslx2() {
        return kslx2;
    }

    public static void setKslx2(String kslx2) {
        MyBean.kslx2 = kslx2;
    }

    public static String getKslx() {
        return kslx;
    }

    public static void setKslx(String kslx) {
        MyBean.kslx = kslx;
    }

    /**
     * kslx and kslx2 are independent slots; setting one leaves the other unchanged.
     */
    private static String kslx;

    private static String kslx2;

}
