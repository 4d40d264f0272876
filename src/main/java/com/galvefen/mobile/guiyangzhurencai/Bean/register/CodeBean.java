/*
 * Response model with a top-level int returnCode and returnMsg string, plus returnData holding
 * executeResult, message and yzmyxq strings. It repeats BaseResultBean's shape without extending
 * it, and adds returnMsg and yzmyxq.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.register;

/**
 * 获取验证码的bean
 */
public class CodeBean {
    private int returnCode;
    private String returnMsg;
    private ReturnDataBean returnData;

    public int getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public ReturnDataBean getReturnData() {
        return returnData;
    }

    public static class ReturnDataBean {
        private String executeResult;
        private String message;
        private String yzmyxq;

        public String getExecuteResult() {
            return executeResult;
        }

        public String getMessage() {
            return message;
        }

        public String getYzmyxq() {
            return yzmyxq;
        }
    }
}
