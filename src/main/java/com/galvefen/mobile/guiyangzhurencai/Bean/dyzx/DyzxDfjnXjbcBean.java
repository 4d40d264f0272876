/*
 * Read-only response whose returnData pairs an executeResult string with a single dfjf_id string;
 * keys missing from the response simply leave these null.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.dyzx;

/**
 * 党费缴纳新建保存的bean
 */
public class DyzxDfjnXjbcBean {
    private ReturnDataBean returnData;

    public ReturnDataBean getReturnData() {
        return returnData;
    }

    public static class ReturnDataBean {
        private String executeResult;
        private String dfjf_id;

        public String getExecuteResult() {
            return executeResult;
        }

        public String getDfjf_id() {
            return dfjf_id;
        }
    }
}
