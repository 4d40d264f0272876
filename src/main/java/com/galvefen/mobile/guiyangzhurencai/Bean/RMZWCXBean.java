/*
 * Wraps a list of small items in two layers. A top-level record with four int counters and a
 * return message holds a nested data object, whose rmzwlb list holds items of three String fields
 * each. Setters store values unchecked and getters return them as stored, so each layer reads null
 * or 0 until it is filled. Unlike NewsLittleListBean and NewsParentListBean, this top-level class
 * has no state field.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import java.util.List;

public class RMZWCXBean {

    private int pageCount;
    private int returnCode;
    /**
     * Null until set; guard it before calling getRmzwlb().
     */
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

    public static class ReturnDataBean {
        private String executeResult;
        private String message;
        private List<RmzwlbBean> rmzwlb;

        public String getExecuteResult() {
            return executeResult;
        }

        public String getMessage() {
            return message;
        }

        public List<RmzwlbBean> getRmzwlb() {
            return rmzwlb;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Keeps the given list reference, not a copy, so later edits the caller makes to it show
         * through getRmzwlb.
         */
        public void setRmzwlb(List<RmzwlbBean> rmzwlb) {
            this.rmzwlb = rmzwlb;
        }

        /**
         * All three fields are Strings, including xh, so a value such as "2" stays text and is not
         * parsed or compared as a number here.
         */
        public static class RmzwlbBean {
            private String rmzw_id;
            private String xh;
            private String zwmc;

            public String getRmzw_id() {
                return rmzw_id;
            }

            public String getXh() {
                return xh;
            }

            public String getZwmc() {
                return zwmc;
            }

            public void setRmzw_id(String rmzw_id) {
                this.rmzw_id = rmzw_id;
            }

            public void setXh(String xh) {
                this.xh = xh;
            }

            public void setZwmc(String zwmc) {
                this.zwmc = zwmc;
            }
        }
    }
}
