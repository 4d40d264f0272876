/*
 * Response model whose returnData carries an executeResult string and a single ZwztBean object,
 * not a list, holding one sczw_id string; all access is by getters only.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

/**
 * 职位状态
 */
public class ZwZtInfoBean {
    private ReturnDataBean returnData;

    public ReturnDataBean getReturnData() {
        return returnData;
    }

    public static class ReturnDataBean {
        private String executeResult;
        private ZwztBean zwzt;

        public String getExecuteResult() {
            return executeResult;
        }

        public ZwztBean getZwzt() {
            return zwzt;
        }

        public static class ZwztBean {
            private String sczw_id;

            public String getSczw_id() {
                return sczw_id;
            }
        }
    }
}
