/*
 * Holds a paged result as plain mutable objects. The outer object carries a numeric code, a
 * message and three paging counters, and wraps one ReturnDataBean. That bean in turn wraps a
 * result string, a message and a list of ZzzwxclbBean rows, and every row field is a String. There
 * is no logic: each getter returns its field as stored and each setter overwrites it, so callers
 * that fill or read the tree must keep the counters and the list consistent themselves. With no
 * annotations, a name-based mapper such as Gson matches JSON keys to these exact field spellings.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import java.util.List;

public class Gridview {

    /**
     * Null until set, so code reading getReturnData().getZzzwxclb() must check both levels, since
     * either may be null.
     */
    private ReturnDataBean returnData;
    /**
     * Primitive, so an unset or absent value reads as 0 rather than null, and a caller cannot tell
     * a real 0 from a missing one.
     */
    private int returnCode;
    private String returnMsg;
    /**
     * The three paging counters are stored independently of each other and of the row list; for
     * example, rowsCount 25 with a list of 10 rows is kept as is, with no check of how they
     * relate.
     */
    private int pageCount;
    private int startNum;
    private int rowsCount;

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
     * Static, so it can be constructed on its own without an enclosing Gridview instance.
     */
    public static class ReturnDataBean {
        private String executeResult;
        private String message;
        /**
         * Held by reference: the list passed to setZzzwxclb is the same object getZzzwxclb
         * returns, so adding to or clearing it from outside changes what this bean holds.
         */
        private List<ZzzwxclbBean> zzzwxclb;

        public String getExecuteResult() {
            return executeResult;
        }

        public String getMessage() {
            return message;
        }

        public List<ZzzwxclbBean> getZzzwxclb() {
            return zzzwxclb;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setZzzwxclb(List<ZzzwxclbBean> zzzwxclb) {
            this.zzzwxclb = zzzwxclb;
        }

        /**
         * One row of the list. Every field is a String, so any field a caller wants to use as a
         * number or a date must be parsed by that caller first.
         */
        public static class ZzzwxclbBean {

            /**
             * Underscored names such as dwxx_id and yxrq_start are the keys a name-based mapper
             * looks for. Renaming a field to camel case breaks that match unless an annotation
             * restores the key, as GrzwtjBean does.
             */
            private String dwxx_id;
            private String dwzw_id;
            private String fldy;
            private String gzddjdmc;
            private String gzddq;
            private String gzddqmc;
            private String gzddsfmc;
            private String gzddsmc;
            private String gznx;
            private String gzxz;
            private String gzxzmc;
            private String xlyq;
            private String xlyqmc;
            private String xzdyq;
            private String xzdyz;
            private String yxrq_start;
            private String zplx;
            private String zplxmc;
            private String zwlx;
            private String zwlxmc;
            private String zwmc;
            private String zwms;
            private String zwyq;

            /**
             * The getters and setters below only read and write the matching field, with no
             * trimming, defaulting or null checks.
             */
            public String getDwxx_id() {
                return dwxx_id;
            }

            public String getDwzw_id() {
                return dwzw_id;
            }

            public String getFldy() {
                return fldy;
            }

            public String getGzddjdmc() {
                return gzddjdmc;
            }

            public String getGzddq() {
                return gzddq;
            }

            public String getGzddqmc() {
                return gzddqmc;
            }

            public String getGzddsfmc() {
                return gzddsfmc;
            }

            public String getGzddsmc() {
                return gzddsmc;
            }

            public String getGznx() {
                return gznx;
            }

            public String getGzxz() {
                return gzxz;
            }

            public String getGzxzmc() {
                return gzxzmc;
            }

            public String getXlyq() {
                return xlyq;
            }

            public String getXlyqmc() {
                return xlyqmc;
            }

            public String getXzdyq() {
                return xzdyq;
            }

            public String getXzdyz() {
                return xzdyz;
            }

            public String getYxrq_start() {
                return yxrq_start;
            }

            public String getZplx() {
                return zplx;
            }

            public String getZplxmc() {
                return zplxmc;
            }

            public String getZwlx() {
                return zwlx;
            }

            public String getZwlxmc() {
                return zwlxmc;
            }

            public String getZwmc() {
                return zwmc;
            }

            public String getZwms() {
                return zwms;
            }

            public String getZwyq() {
                return zwyq;
            }

            public void setDwxx_id(String dwxx_id) {
                this.dwxx_id = dwxx_id;
            }

            public void setDwzw_id(String dwzw_id) {
                this.dwzw_id = dwzw_id;
            }

            public void setFldy(String fldy) {
                this.fldy = fldy;
            }

            public void setGzddjdmc(String gzddjdmc) {
                this.gzddjdmc = gzddjdmc;
            }

            public void setGzddq(String gzddq) {
                this.gzddq = gzddq;
            }

            public void setGzddqmc(String gzddqmc) {
                this.gzddqmc = gzddqmc;
            }

            public void setGzddsfmc(String gzddsfmc) {
                this.gzddsfmc = gzddsfmc;
            }

            public void setGzddsmc(String gzddsmc) {
                this.gzddsmc = gzddsmc;
            }

            public void setGznx(String gznx) {
                this.gznx = gznx;
            }

            public void setGzxz(String gzxz) {
                this.gzxz = gzxz;
            }

            public void setGzxzmc(String gzxzmc) {
                this.gzxzmc = gzxzmc;
            }

            public void setXlyq(String xlyq) {
                this.xlyq = xlyq;
            }

            public void setXlyqmc(String xlyqmc) {
                this.xlyqmc = xlyqmc;
            }

            public void setXzdyq(String xzdyq) {
                this.xzdyq = xzdyq;
            }

            public void setXzdyz(String xzdyz) {
                this.xzdyz = xzdyz;
            }

            public void setYxrq_start(String yxrq_start) {
                this.yxrq_start = yxrq_start;
            }

            public void setZplx(String zplx) {
                this.zplx = zplx;
            }

            public void setZplxmc(String zplxmc) {
                this.zplxmc = zplxmc;
            }

            public void setZwlx(String zwlx) {
                this.zwlx = zwlx;
            }

            public void setZwlxmc(String zwlxmc) {
                this.zwlxmc = zwlxmc;
            }

            public void setZwmc(String zwmc) {
                this.zwmc = zwmc;
            }

            public void setZwms(String zwms) {
                this.zwms = zwms;
            }

            public void setZwyq(String zwyq) {
                this.zwyq = zwyq;
            }
        }
    }
}
