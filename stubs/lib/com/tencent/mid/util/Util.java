// Stand-in for Tencent MID (com.tencent.mid), the device id service of MTA, not rebuilt here: class util.Util.
package com.tencent.mid.util;

public class Util {

    public static boolean isMidValid(String mid) {
        return mid != null && mid.trim().length() == 40;
    }
}
