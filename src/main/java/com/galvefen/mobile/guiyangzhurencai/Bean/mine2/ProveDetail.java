/*
 * Holds a response made of an int returnCode, a String returnMsg, paging counters kept as Strings,
 * and a ReturnDataBean. ReturnDataBean wraps executeResult, message and one DaxqBean record of ten
 * String fields. There is no parsing code; state is set only through setters or by binding on the
 * field names.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.mine2;

public class ProveDetail {

    private int returnCode;
    private String returnMsg;
    private ReturnDataBean returnData;
    /**
     * Unlike the int returnCode above, these three paging values are Strings: they default to null
     * rather than 0 and need parsing before any arithmetic. A name-based binder such as Gson also
     * accepts JSON numbers into them as text.
     */
    private String rowsCount;
    private String startNum;
    private String pageCount;

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public ReturnDataBean getReturnData() {
        return returnData;
    }

    public void setReturnData(ReturnDataBean returnData) {
        this.returnData = returnData;
    }

    public String getRowsCount() {
        return rowsCount;
    }

    public void setRowsCount(String rowsCount) {
        this.rowsCount = rowsCount;
    }

    public String getStartNum() {
        return startNum;
    }

    public void setStartNum(String startNum) {
        this.startNum = startNum;
    }

    public String getPageCount() {
        return pageCount;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public static class ReturnDataBean {

        /**
         * Holds one DaxqBean record; it is null when unset.
         */
        private DaxqBean daxq;
        private String executeResult;

        public String getExecuteResult() {
            return executeResult;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }


        /**
         * Declared between accessors; field position has no effect on how the class is filled or
         * read.
         */
        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public DaxqBean getDaxq() {
            return daxq;
        }

        public void setDaxq(DaxqBean daxq) {
            this.daxq = daxq;
        }

        /**
         * Ten String fields with plain accessors, all kept as raw text with no conversion.
         */
        public static class DaxqBean {

            private String dabh;
            private String xm;
            private String sjly;
            private String cdrq;
            private String dzyx;
            private String jjyy;
            private String xxnr;
            private String shrq;
            /**
             * The underscore stays in both the field and its accessor names, matching the key it
             * is bound to by name.
             */
            private String kjzm_id;
            private String lczt;

            public String getDabh() {
                return dabh;
            }

            public void setDabh(String dabh) {
                this.dabh = dabh;
            }

            public String getXm() {
                return xm;
            }

            public void setXm(String xm) {
                this.xm = xm;
            }

            public String getSjly() {
                return sjly;
            }

            public void setSjly(String sjly) {
                this.sjly = sjly;
            }

            public String getCdrq() {
                return cdrq;
            }

            public void setCdrq(String cdrq) {
                this.cdrq = cdrq;
            }

            public String getDzyx() {
                return dzyx;
            }

            public void setDzyx(String dzyx) {
                this.dzyx = dzyx;
            }

            public String getJjyy() {
                return jjyy;
            }

            public void setJjyy(String jjyy) {
                this.jjyy = jjyy;
            }

            public String getXxnr() {
                return xxnr;
            }

            public void setXxnr(String xxnr) {
                this.xxnr = xxnr;
            }

            public String getShrq() {
                return shrq;
            }

            public void setShrq(String shrq) {
                this.shrq = shrq;
            }

            public String getKjzm_id() {
                return kjzm_id;
            }

            public void setKjzm_id(String kjzm_id) {
                this.kjzm_id = kjzm_id;
            }

            public String getLczt() {
                return lczt;
            }

            /**
             * Last setter; it stores the value unchanged, null included.
             */
            public void setLczt(String lczt) {
                this.lczt = lczt;
            }
        }
    }
}
