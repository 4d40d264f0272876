/*
 * Holds a two-level result: a top-level record with four int counters, a return message and a
 * state string wraps a nested data object whose zlxlb list carries item records of twenty fields
 * each. Every type is a plain mutable holder: each setter stores its argument unchecked and each
 * getter hands back exactly what was stored, so nothing is derived, copied or validated. Callers
 * walk it top down, from getReturnData() to getZlxlb() to each item's getters, and any step may
 * yield null when that part was never set.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one. A fresh instance has 0 in
 * every int field and null in every reference field, and a 0 read later cannot tell an unset
 * counter from one set to 0.
 */
public class NewsLittleListBean {

    private int pageCount;
    private int returnCode;
    /**
     * Null until setReturnData is called, so a chain such as getReturnData().getZlxlb() throws
     * NullPointerException on an instance whose nested data was never filled.
     */
    private ReturnDataBean returnData;
    private String returnMsg;
    private int rowsCount;
    private int startNum;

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
     * Assigns a field that is declared further down. Java resolves fields across the whole class
     * body, so the order of declarations here has no effect on behaviour.
     */
    public void setState(String state) {
        this.state = state;
    }

    private String state;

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

    public String getState() {
        return state;
    }

    /**
     * Static nested class: it holds no reference to an enclosing NewsLittleListBean and can be
     * created on its own with new NewsLittleListBean.ReturnDataBean().
     */
    public static class ReturnDataBean {
        private String executeResult;
        private String message;
        private List<ZlxlbBean> zlxlb;

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Keeps the caller's list object itself, not a copy, so adding to or clearing that list
         * afterwards changes what getZlxlb returns.
         */
        public void setZlxlb(List<ZlxlbBean> zlxlb) {
            this.zlxlb = zlxlb;
        }

        public String getExecuteResult() {
            return executeResult;
        }

        public String getMessage() {
            return message;
        }

        /**
         * Returns the stored list reference, which is null when it was never set; edits made
         * through it alter this bean's contents.
         */
        public List<ZlxlbBean> getZlxlb() {
            return zlxlb;
        }

        /**
         * Declares twenty fields, eighteen String and two int.
         * NewsParentListBean.ReturnDataBean.FlxlbBean declares the same field set as a separate
         * type, so a change made to one item shape does not carry over to the other.
         */
        public static class ZlxlbBean {
            private String bz;
            private String cjr;
            private String cjsj;
            private String czlx;
            private String flx_id;
            private String flxbh;
            private String flxmc;
            private String lxjb;
            /**
             * pageNum and pageSize are the item's only int fields; they read 0 when unset, while
             * every String field reads null.
             */
            private int pageNum;
            private int pageSize;
            private String sfqy;
            private String sfsc;
            private String sfyxxg;
            /**
             * Held as text, so comparing two values with String.compareTo is lexical: "10" orders
             * before "9".
             */
            private String xh;
            private String zlx_id;
            private String zlxbh;
            private String zlxmc;
            private String zxlx_id;
            private String zxlxbh;
            private String zxlxmc;

            public void setBz(String bz) {
                this.bz = bz;
            }

            public void setCjr(String cjr) {
                this.cjr = cjr;
            }

            public void setCjsj(String cjsj) {
                this.cjsj = cjsj;
            }

            public void setCzlx(String czlx) {
                this.czlx = czlx;
            }

            public void setFlx_id(String flx_id) {
                this.flx_id = flx_id;
            }

            public void setFlxbh(String flxbh) {
                this.flxbh = flxbh;
            }

            public void setFlxmc(String flxmc) {
                this.flxmc = flxmc;
            }

            public void setLxjb(String lxjb) {
                this.lxjb = lxjb;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setSfqy(String sfqy) {
                this.sfqy = sfqy;
            }

            public void setSfsc(String sfsc) {
                this.sfsc = sfsc;
            }

            public void setSfyxxg(String sfyxxg) {
                this.sfyxxg = sfyxxg;
            }

            public void setXh(String xh) {
                this.xh = xh;
            }

            public void setZlx_id(String zlx_id) {
                this.zlx_id = zlx_id;
            }

            public void setZlxbh(String zlxbh) {
                this.zlxbh = zlxbh;
            }

            public void setZlxmc(String zlxmc) {
                this.zlxmc = zlxmc;
            }

            public void setZxlx_id(String zxlx_id) {
                this.zxlx_id = zxlx_id;
            }

            public void setZxlxbh(String zxlxbh) {
                this.zxlxbh = zxlxbh;
            }

            public void setZxlxmc(String zxlxmc) {
                this.zxlxmc = zxlxmc;
            }

            public String getBz() {
                return bz;
            }

            public String getCjr() {
                return cjr;
            }

            public String getCjsj() {
                return cjsj;
            }

            public String getCzlx() {
                return czlx;
            }

            public String getFlx_id() {
                return flx_id;
            }

            public String getFlxbh() {
                return flxbh;
            }

            public String getFlxmc() {
                return flxmc;
            }

            public String getLxjb() {
                return lxjb;
            }

            public int getPageNum() {
                return pageNum;
            }

            public int getPageSize() {
                return pageSize;
            }

            public String getSfqy() {
                return sfqy;
            }

            public String getSfsc() {
                return sfsc;
            }

            public String getSfyxxg() {
                return sfyxxg;
            }

            public String getXh() {
                return xh;
            }

            public String getZlx_id() {
                return zlx_id;
            }

            public String getZlxbh() {
                return zlxbh;
            }

            public String getZlxmc() {
                return zlxmc;
            }

            public String getZxlx_id() {
                return zxlx_id;
            }

            public String getZxlxbh() {
                return zxlxbh;
            }

            public String getZxlxmc() {
                return zxlxmc;
            }
        }
    }
}
