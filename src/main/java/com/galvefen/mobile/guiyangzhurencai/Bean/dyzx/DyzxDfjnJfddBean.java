/*
 * Read-only response whose returnData pairs an executeResult string with a single dd_id string,
 * the only other value this model exposes.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.dyzx;

/**
 * 党费缴纳生成订单的bean
 */
public class DyzxDfjnJfddBean {
    private ReturnDataBean returnData;

    public ReturnDataBean getReturnData() {
        return returnData;
    }

    public static class ReturnDataBean {
        private String executeResult;
        private String dd_id;

        public String getExecuteResult() {
            return executeResult;
        }

        public String getDd_id() {
            return dd_id;
        }
    }
}
