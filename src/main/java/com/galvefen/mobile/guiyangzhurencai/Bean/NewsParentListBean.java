/*
 * Mirrors NewsLittleListBean. A top-level record with four int counters, a return code and message
 * and a state string wraps a nested data object, whose list field flxlb holds item records. All
 * three levels are mutable holders: setters store values as given and getters return the stored
 * value, with no checks, copies or derived values. Reading goes top down through getReturnData(),
 * getFlxlb() and the item getters, and any level left unset comes back as null.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import java.util.List;

/**
 * Only the implicit public no-argument constructor exists. Until setters run, pageCount,
 * returnCode, rowsCount and startNum are 0, and returnData, returnMsg and state are null.
 */
public class NewsParentListBean {

    private int pageCount;
    private int returnCode;
    /**
     * This is the only link to the nested data, so callers must null-check it before calling
     * getFlxlb(); a record built without it leaves the field null.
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
     * Writes to state, whose declaration sits below this method. Java allows this because field
     * scope covers the whole class body regardless of position.
     */
    public void setState(String state) {
        this.state = state;
    }

    /**
     * Unlike the other top-level fields, state sits after the setters, but it behaves like any
     * other field and is null until set.
     */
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
     * Static, so it carries no hidden reference to an outer instance. It differs from
     * NewsLittleListBean.ReturnDataBean only in its list field, flxlb, and that list's element
     * type.
     */
    public static class ReturnDataBean {
        private String executeResult;
        private String message;
        private List<FlxlbBean> flxlb;

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Stores the passed list by reference, so later changes the caller makes to that list are
         * seen through getFlxlb. Passing null clears it.
         */
        public void setFlxlb(List<FlxlbBean> flxlb) {
            this.flxlb = flxlb;
        }

        public String getExecuteResult() {
            return executeResult;
        }

        public String getMessage() {
            return message;
        }

        /**
         * Gives out the held list itself, or null if none was set; a caller that sorts it or
         * removes from it changes this bean.
         */
        public List<FlxlbBean> getFlxlb() {
            return flxlb;
        }

        /**
         * Declares the same twenty fields, in the same order, as
         * NewsLittleListBean.ReturnDataBean.ZlxlbBean. The two are still unrelated types, so one
         * cannot be assigned to the other, and a field added to one must be added to the other by
         * hand if they are to stay alike.
         */
        public static class FlxlbBean {
            private String bz;
            private String cjr;
            private String cjsj;
            private String czlx;
            private String flx_id;
            private String flxbh;
            private String flxmc;
            private String lxjb;
            /**
             * pageNum and pageSize default to 0; all eighteen String fields default to null.
             */
            private int pageNum;
            private int pageSize;
            private String sfqy;
            private String sfsc;
            private String sfyxxg;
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
