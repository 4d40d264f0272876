/*
 * Static checks on the session data in MyConstants.beanLogin; each returns false when the field it
 * needs is missing.
 */
package com.galvefen.mobile.guiyangzhurencai.utils;

import android.text.TextUtils;

import com.galvefen.mobile.guiyangzhurencai.Constants.MyConstants;

public class CheckUtils {

    public static boolean checkSFDY() {
        // The login flag is checked first, so beanLogin is never read while the user is logged
        // out.
        if (!MyConstants.isLogin) return false;
        if (MyConstants.beanLogin.getReturnData().getDySessionConf() == null) {
            return false;
        }
        if (TextUtils.isEmpty(MyConstants.beanLogin.getReturnData().getDySessionConf().getDyyh_id())) {
            return false;
        }
        return true;
    }

    public static boolean checkSFGQ() {
        // An empty, null or "0" value gives false; any other value, for example "1" or "2", gives
        // true.
        if (TextUtils.isEmpty(MyConstants.beanLogin.getReturnData().getDySessionConf().getSfgq()) || MyConstants.beanLogin.getReturnData().getDySessionConf().getSfgq().equalsIgnoreCase("0")) {
            return false;
        }
        return true;
    }

    public static boolean checkSFRZ() {
        // Only the exact string "1" counts; a null config or a null value yields false.
        if (MyConstants.beanLogin.getReturnData().getGrSessionConf() != null) {
            if (TextUtils.equals(MyConstants.beanLogin.getReturnData().getGrSessionConf().getSfrz(), "1")) {
                return true;
            } else {
                return false;
            }


        } else {
            return false;
        }
    }
}
