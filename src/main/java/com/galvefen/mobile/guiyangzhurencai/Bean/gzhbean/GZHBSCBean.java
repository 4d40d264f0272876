/*
 * Mirrors GZHBCKBean at the outer and ReturnDataBean levels, but its list is bsclb of BsclbBean
 * rows. Each row carries scrq where the other row class carries ckrq, and the other thirteen row
 * fields match by name. The two classes share no supertype, so code handling both must treat them
 * separately or copy values across field by field. Like its counterpart it only stores and returns
 * values; unset fields read as 0 or null.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.gzhbean;

import java.util.List;

public class GZHBSCBean {

    /**
     * startNum is stored as given; nothing here ties it to pageCount or rowsCount.
     */
    private int pageCount;
    private int returnCode;
    private ReturnDataBean returnData;
    /**
     * No link between returnMsg and returnCode is enforced, so any message can sit beside any
     * code.
     */
    private String returnMsg;
    private int rowsCount;
    private int startNum;

    public int getPageCount() {
        return pageCount;
    }

    public int getReturnCode() {
        return returnCode;
    }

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
     * A different type from GZHBCKBean.ReturnDataBean despite the same simple name, so code using
     * both must qualify at least one with its outer class.
     */
    public static class ReturnDataBean {

        private String executeResult;
        private String message;
        private List<BsclbBean> bsclb;

        public String getExecuteResult() {
            return executeResult;
        }

        public String getMessage() {
            return message;
        }

        /**
         * Returns the live list reference, so edits through it reach this bean; null until
         * setBsclb is called.
         */
        public List<BsclbBean> getBsclb() {
            return bsclb;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Keeps the caller's list rather than a copy, so changes the caller later makes to that
         * list are seen here too.
         */
        public void setBsclb(List<BsclbBean> bsclb) {
            this.bsclb = bsclb;
        }

        /**
         * Row type for bsclb; scrq is a String like every other field, so any ordering or parsing
         * of its value happens outside this class.
         */
        public static class BsclbBean {

            /**
             * The _id fields are strings, so comparing them between rows needs equals rather than
             * ==.
             */
            private String bscjl_id;
            private String dwgm;
            private String dwgmmc;
            private String dwmc;
            private String dwxx_id;
            private String dwxz;
            private String dwxzmc;
            private String scrq;
            private String szdqjdmc;
            private String szdqq;
            private String szdqqmc;
            private String szdqsfmc;
            private String szdqsmc;
            private String yh_id;

            public String getBscjl_id() {
                return bscjl_id;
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

            public String getScrq() {
                return scrq;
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

            public void setBscjl_id(String bscjl_id) {
                this.bscjl_id = bscjl_id;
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

            public void setScrq(String scrq) {
                this.scrq = scrq;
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
