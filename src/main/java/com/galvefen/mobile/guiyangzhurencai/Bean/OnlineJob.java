/*
 * Holds a paged response with the same envelope as NewsListBean: a result code, a message, paging
 * integers and a returnData object, whose records are a list of OnlineBean under rchd. It has no
 * parsing helpers, only fields with getters and setters, so whatever fills it by reflection must
 * match JSON keys to these exact private field names.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import java.util.List;

/**
 * Int fields default to 0 and references to null when no matching key is found, so a missing
 * returnCode reads the same as 0.
 */
public class OnlineJob {

    private int returnCode;
    private String returnMsg;
    private int pageCount;
    private int rowsCount;
    private int startNum;
    /**
     * Null when returnData is absent; check it before reading the record list.
     */
    private ReturnDataBean returnData;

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
     * A static nested class, so a reflective mapper can build it without an OnlineJob instance.
     */
    public static class ReturnDataBean {

        private String executeResult;
        /**
         * Null if the key is absent and empty for an empty array; getRchd returns this same list,
         * not a copy.
         */
        private List<OnlineBean> rchd;

        public String getExecuteResult() {
            return executeResult;
        }

        public List<OnlineBean> getRchd() {
            return rchd;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        /**
         * It is declared among the methods, but mapping goes by field name, so its position
         * changes nothing.
         */
        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setRchd(List<OnlineBean> rchd) {
            this.rchd = rchd;
        }

        /**
         * One record of the rchd list. Every field is a String holding the text received, and any
         * conversion falls to whoever reads these getters.
         */
        public static class OnlineBean {

            private String bmjzsj;
            private String hdlx;
            private String hdxq;
            private String zcjqysl;
            private String hdzt;
            private String jbdd;
            private String rchdbt;
            /**
             * rchdrqz, rchdrqymd and rchdrq are three separate fields with no conversion between
             * them; setting one leaves the others unchanged.
             */
            private String rchdrqz;
            private String rchdrqymd;
            private String rchdrq;
            private String rchd_id;
            private String zfbgwsl;
            private String sfbm;
            private String sfcc;
            private String xtsj;


            public String getBmjzsj() {
                return bmjzsj;
            }

            public String getHdlx() {
                return hdlx;
            }

            public String getHdxq() {
                return hdxq;
            }

            public String getZcjqysl() {
                return zcjqysl;
            }

            public String getHdzt() {
                return hdzt;
            }

            public String getJbdd() {
                return jbdd;
            }

            public String getRchdbt() {
                return rchdbt;
            }

            public String getRchdrqz() {
                return rchdrqz;
            }

            public String getRchdrqymd() {
                return rchdrqymd;
            }

            public String getRchdrq() {
                return rchdrq;
            }

            public String getRchd_id() {
                return rchd_id;
            }

            public String getZfbgwsl() {
                return zfbgwsl;
            }

            public String getSfbm() {
                return sfbm;
            }

            public String getSfcc() {
                return sfcc;
            }

            public String getXtsj() {
                return xtsj;
            }


            public void setBmjzsj(String bmjzsj) {
                this.bmjzsj = bmjzsj;
            }

            public void setHdlx(String hdlx) {
                this.hdlx = hdlx;
            }

            public void setHdxq(String hdxq) {
                this.hdxq = hdxq;
            }

            public void setZcjqysl(String zcjqysl) {
                this.zcjqysl = zcjqysl;
            }

            public void setHdzt(String hdzt) {
                this.hdzt = hdzt;
            }

            public void setJbdd(String jbdd) {
                this.jbdd = jbdd;
            }

            public void setRchdbt(String rchdbt) {
                this.rchdbt = rchdbt;
            }

            public void setRchdrqz(String rchdrqz) {
                this.rchdrqz = rchdrqz;
            }

            public void setRchdrqymd(String rchdrqymd) {
                this.rchdrqymd = rchdrqymd;
            }

            public void setRchdrq(String rchdrq) {
                this.rchdrq = rchdrq;
            }

            public void setRchd_id(String rchd_id) {
                this.rchd_id = rchd_id;
            }

            public void setZfbgwsl(String zfbgwsl) {
                this.zfbgwsl = zfbgwsl;
            }

            public void setSfbm(String sfbm) {
                this.sfbm = sfbm;
            }

            public void setSfcc(String sfcc) {
                this.sfcc = sfcc;
            }

            /**
             * Like every setter here, it stores the value as given without checks, including null.
             */
            public void setXtsj(String xtsj) {
                this.xtsj = xtsj;
            }


        }
    }
}
