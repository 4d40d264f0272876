/*
 * Stores a response with the same outer fields as the gzhbean classes, with getters and setters
 * that only read and overwrite. Its ReturnDataBean holds executeResult, message and a kjzmjl list
 * of KjzmjlBean rows. Each row mixes eight strings with two ints, pageNum and pageSize, so those
 * two read 0 until set while the strings read null.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.mine2;

import java.util.List;

public class IssueBean {

    /**
     * pageCount belongs to the whole response, while each row carries its own pageNum and
     * pageSize; no code here relates the outer and per-row values.
     */
    private int pageCount;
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
        private List<KjzmjlBean> kjzmjl;

        public String getExecuteResult() {
            return executeResult;
        }

        public String getMessage() {
            return message;
        }

        /**
         * Returns the list itself, so an empty list and null are distinct results a caller must
         * handle apart.
         */
        public List<KjzmjlBean> getKjzmjl() {
            return kjzmjl;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * No copy is made; passing null removes the rows from this bean.
         */
        public void setKjzmjl(List<KjzmjlBean> kjzmjl) {
            this.kjzmjl = kjzmjl;
        }

        /**
         * Row type; dyyh_id and kjzm_id are strings, so equality checks on them need equals rather
         * than ==.
         */
        public static class KjzmjlBean {

            private String dyyh_id;
            private String kjzm_id;
            private String kjzmlx;
            private String lczt;
            /**
             * Primitive ints, so an unset pageNum or pageSize cannot be told apart from an
             * explicit 0.
             */
            private int pageNum;
            private int pageSize;
            private String shrq;
            private String shzt;
            private String sqrq;
            private String zmmc;

            public String getDyyh_id() {
                return dyyh_id;
            }

            public String getKjzm_id() {
                return kjzm_id;
            }

            public String getKjzmlx() {
                return kjzmlx;
            }

            public String getLczt() {
                return lczt;
            }

            public int getPageNum() {
                return pageNum;
            }

            public int getPageSize() {
                return pageSize;
            }

            public String getShrq() {
                return shrq;
            }

            public String getShzt() {
                return shzt;
            }

            public String getSqrq() {
                return sqrq;
            }

            public String getZmmc() {
                return zmmc;
            }

            public void setDyyh_id(String dyyh_id) {
                this.dyyh_id = dyyh_id;
            }

            public void setKjzm_id(String kjzm_id) {
                this.kjzm_id = kjzm_id;
            }

            public void setKjzmlx(String kjzmlx) {
                this.kjzmlx = kjzmlx;
            }

            public void setLczt(String lczt) {
                this.lczt = lczt;
            }

            /**
             * Accepts any int, zero and negative values included, without checks.
             */
            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setShrq(String shrq) {
                this.shrq = shrq;
            }

            public void setShzt(String shzt) {
                this.shzt = shzt;
            }

            public void setSqrq(String sqrq) {
                this.sqrq = sqrq;
            }

            public void setZmmc(String zmmc) {
                this.zmmc = zmmc;
            }
        }
    }
}
