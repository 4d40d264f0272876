// Stand-in for Alipay's payment SDK (com.alipay.sdk:alipaysdk-android), class com.alipay.sdk.app.PayTask.
// Payment is a billing service that is not rebuilt here: payV2 answers "6001" (not paid, user
// cancelled). Only a test may make it answer paid, through setResultStatusForTest("9000").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile String sResultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /**
     * Returns at once and ignores orderInfo; real payV2 blocks on the network.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", sResultStatus);
        result.put("result", "");
        result.put("memo", "");
        return result;
    }

    /** For tests only: the resultStatus later payV2 calls answer ("9000" = paid). */
    public static void setResultStatusForTest(String resultStatus) {
        sResultStatus = resultStatus;
    }
}
