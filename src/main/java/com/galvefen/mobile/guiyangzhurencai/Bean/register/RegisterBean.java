package com.galvefen.mobile.guiyangzhurencai.Bean.register;

/**
 * 注册的bean
 */
public class RegisterBean {
    private ReturnDataBean returnData;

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
