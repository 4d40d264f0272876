/*
 * Login response: returnData carries executeResult and message strings plus two nested session
 * objects, dySessionConf and grSessionConf, each mapped from its own JSON object. Either session
 * object stays null when the response omits it, and every field is readable only through getters.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.register;

/**
 * 登录的bean
 */
public class LoginBean {
    private ReturnDataBean returnData;

    public ReturnDataBean getReturnData() {
        return returnData;
    }

    public static class ReturnDataBean {
        private String executeResult;
        private String message;
        /**
         * Two independent session blocks; neither refers to the other, so a caller must check each
         * one for null separately.
         */
        private DySessionConfBean dySessionConf;
        private GrSessionConfBean grSessionConf;

        public String getExecuteResult() {
            return executeResult;
        }

        public String getMessage() {
            return message;
        }

        public DySessionConfBean getDySessionConf() {
            return dySessionConf;
        }

        public GrSessionConfBean getGrSessionConf() {
            return grSessionConf;
        }

        public static class DySessionConfBean {
            private String dyyh_id;
            /**
             * sfgq is held as a string flag, not a boolean.
             */
            private String sfgq;

            public String getDyyh_id() {
                return dyyh_id;
            }

            public String getSfgq() {
                return sfgq;
            }
        }

        public static class GrSessionConfBean {
            private String sjh;
            private String sfrz;
            private String sfzhm;

            public String getSjh() {
                return sjh;
            }

            public String getSfrz() {
                return sfrz;
            }

            public String getSfzhm() {
                return sfzhm;
            }
        }
    }
}
