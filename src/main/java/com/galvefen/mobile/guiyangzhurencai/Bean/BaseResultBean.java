/*
 * Read-only holder for a response that carries only an int returnCode and a nested returnData with
 * executeResult and message strings; with no setters or constructor, its fields can only be filled
 * reflectively.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

/**
 * 只有执行结果的返回bean
 */
public class BaseResultBean {
    private int returnCode;
    private ReturnDataBean returnData;

    public int getReturnCode() {
        return returnCode;
    }

    public ReturnDataBean getReturnData() {
        return returnData;
    }

    public static class ReturnDataBean {
        private String executeResult;
        private String message;

        public String getExecuteResult() {
            return executeResult;
        }

        public String getMessage() {
            return message;
        }
    }
}
