/*
 * Read-only response whose returnData pairs an executeResult string with a result string; there is
 * no returnCode or message field here.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.dyzx;

/**
 * 党费缴纳支付的bean
 */
public class DyzxDfjnDfzfBean {
    private ReturnDataBean returnData;

    public ReturnDataBean getReturnData() {
        return returnData;
    }

    public static class ReturnDataBean {
        private String executeResult;
        private String result;

        public String getExecuteResult() {
            return executeResult;
        }

        public String getResult() {
            return result;
        }
    }
}
