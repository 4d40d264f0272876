/*
 * Holds one response as plain mutable state in three levels: an outer object with paging counts, a
 * numeric code and a message; a ReturnDataBean with its own result text, message and list of
 * BcklbBean rows; and each row as a flat set of strings. No method computes, checks or converts
 * anything; each getter returns the field as last set and each setter overwrites it. Values
 * therefore stay at Java defaults, 0 for the ints and null for the rest, until set. Reaching a row
 * means getReturnData(), then getBcklb(), then a list index, and the first two steps can yield
 * null.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.gzhbean;

import java.util.List;

public class GZHBCKBean {

    /**
     * pageCount, rowsCount and startNum are kept apart; nothing here derives one from another or
     * checks that they agree, so rowsCount 25 with pageCount 0 is stored as given.
     */
    private int pageCount;
    /**
     * A primitive int, so an unset code reads as 0 and cannot be told apart from an explicit 0.
     */
    private int returnCode;
    private ReturnDataBean returnData;
    private String returnMsg;
    private int rowsCount;
    private int startNum;

    public int getPageCount() {
        return pageCount;
    }

    public int getReturnCode() {
        return returnCode;
    }

    /**
     * Returns the stored reference itself, so changes made through it show up in this bean.
     */
    public ReturnDataBean getReturnData() {
        return returnData;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public int getRowsCount() {
        return rowsCount;
    }

    public int getStartNum() {
        return startNum;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    /**
     * Stores the reference without copying; null is accepted and makes later getReturnData() calls
     * return null.
     */
    public void setReturnData(ReturnDataBean returnData) {
        this.returnData = returnData;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public void setRowsCount(int rowsCount) {
        this.rowsCount = rowsCount;
    }

    public void setStartNum(int startNum) {
        this.startNum = startNum;
    }

    /**
     * Static nested, so it can be built without an outer GZHBCKBean and attached afterwards
     * through setReturnData.
     */
    public static class ReturnDataBean {

        /**
         * executeResult and message sit apart from the outer returnCode and returnMsg; no code
         * here keeps the two levels consistent.
         */
        private String executeResult;
        private String message;
        private List<BcklbBean> bcklb;

        /**
         * Hands back the list object, not a copy: adding or removing entries through the result
         * changes what this bean holds, and the result is null until setBcklb runs.
         */
        public List<BcklbBean> getBcklb() {
            return bcklb;
        }

        public String getExecuteResult() {
            return executeResult;
        }

        public String getMessage() {
            return message;
        }

        public void setBcklb(List<BcklbBean> bcklb) {
            this.bcklb = bcklb;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * One entry of the bcklb list; all fourteen fields are strings, the _id fields included,
         * so any numeric reading is left to callers.
         */
        public static class BcklbBean {

            private String bscjl_id;
            private String ckrq;
            private String dwgm;
            private String dwgmmc;
            private String dwmc;
            private String dwxx_id;
            private String dwxz;
            private String dwxzmc;
            private String szdqjdmc;
            private String szdqq;
            private String szdqqmc;
            private String szdqsfmc;
            private String szdqsmc;
            private String yh_id;

            public String getBscjl_id() {
                return bscjl_id;
            }

            public String getCkrq() {
                return ckrq;
            }

            public String getDwgm() {
                return dwgm;
            }

            public String getDwgmmc() {
                return dwgmmc;
            }

            public String getDwmc() {
                return dwmc;
            }

            public String getDwxx_id() {
                return dwxx_id;
            }

            public String getDwxz() {
                return dwxz;
            }

            public String getDwxzmc() {
                return dwxzmc;
            }

            public String getSzdqjdmc() {
                return szdqjdmc;
            }

            public String getSzdqq() {
                return szdqq;
            }

            public String getSzdqqmc() {
                return szdqqmc;
            }

            public String getSzdqsfmc() {
                return szdqsfmc;
            }

            public String getSzdqsmc() {
                return szdqsmc;
            }

            public String getYh_id() {
                return yh_id;
            }

            /**
             * Setters in this row class do no trimming or validation; an empty string and null are
             * both stored as given.
             */
            public void setBscjl_id(String bscjl_id) {
                this.bscjl_id = bscjl_id;
            }

            public void setCkrq(String ckrq) {
                this.ckrq = ckrq;
            }

            public void setDwgm(String dwgm) {
                this.dwgm = dwgm;
            }

            public void setDwgmmc(String dwgmmc) {
                this.dwgmmc = dwgmmc;
            }

            public void setDwmc(String dwmc) {
                this.dwmc = dwmc;
            }

            public void setDwxx_id(String dwxx_id) {
                this.dwxx_id = dwxx_id;
            }

            public void setDwxz(String dwxz) {
                this.dwxz = dwxz;
            }

            public void setDwxzmc(String dwxzmc) {
                this.dwxzmc = dwxzmc;
            }

            public void setSzdqjdmc(String szdqjdmc) {
                this.szdqjdmc = szdqjdmc;
            }

            public void setSzdqq(String szdqq) {
                this.szdqq = szdqq;
            }

            public void setSzdqqmc(String szdqqmc) {
                this.szdqqmc = szdqqmc;
            }

            public void setSzdqsfmc(String szdqsfmc) {
                this.szdqsfmc = szdqsfmc;
            }

            public void setSzdqsmc(String szdqsmc) {
                this.szdqsmc = szdqsmc;
            }

            public void setYh_id(String yh_id) {
                this.yh_id = yh_id;
            }
        }
    }
}
