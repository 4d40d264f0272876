/*
 * Turns a salary range in yuan into a short label, treating empty or "0" as no lower bound and
 * empty, "99999" or "999999" as no upper bound.
 */
package com.galvefen.mobile.guiyangzhurencai.utils;

import android.text.TextUtils;

/**
 * 薪资转换：元转为k，例如 3000、6000 显示为 3k-6k
 */
public class SalaryChanges {

    public static String salaryConvertUnit(String salaryBegin, String salaryEnd) {
        boolean noBegin = TextUtils.isEmpty(salaryBegin) || "0".equals(salaryBegin);
        boolean noEnd = TextUtils.isEmpty(salaryEnd) || "99999".equals(salaryEnd) || "999999".equals(salaryEnd);
        if (noBegin && noEnd) {
            return "面议";
        }
        if (noEnd) {
            return toK(salaryBegin) + "以上";
        }
        if (noBegin) {
            return toK(salaryEnd) + "以下";
        }
        // Example: 3000 and 6000 give "3k-6k"; 2500 with 99999 gives "2.5k以上"; 0 with 8000 gives
        // "8k以下".
        return toK(salaryBegin) + "-" + toK(salaryEnd);
    }

    private static String toK(String salary) {
        try {
            double k = Double.parseDouble(salary) / 1000;
            // Whole thousands print without decimals, others with one decimal in the default
            // locale: 1234 gives "1.2k"; non-numeric input comes back unchanged, without k.
            return (k == (long) k ? String.valueOf((long) k) : String.format("%.1f", k)) + "k";
        } catch (NumberFormatException e) {
            return salary;
        }
    }
}
