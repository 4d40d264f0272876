/*
 * Holds a response in three nested levels: paging and status values on ProveDatail2, executeResult
 * and message plus one DdhxqBean in ReturnDataBean, and twenty String fields in DdhxqBean. There
 * is no parsing code here; every field is private with a plain getter and setter, and nothing else
 * in the classes reads or changes them. Under name-based binding the field names double as the
 * JSON keys, so renaming a field silently leaves it unset.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.mine2;

public class ProveDatail2  {

    /**
     * These counters default to 0 until set, so a zero cannot be told apart from a value that
     * never arrived.
     */
    private int startNum;
    private int rowsCount;
    private int pageCount;
    private int returnCode;
    private String returnMsg;
    /**
     * Null until set; reading the nested record without a check fails with a NullPointerException
     * when the response carries no returnData.
     */
    private ReturnDataBean returnData;

    public int getStartNum() {
        return startNum;
    }

    public void setStartNum(int startNum) {
        this.startNum = startNum;
    }

    public int getRowsCount() {
        return rowsCount;
    }

    public void setRowsCount(int rowsCount) {
        this.rowsCount = rowsCount;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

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

    /**
     * Wraps the status strings and exactly one DdhxqBean, an object rather than a list, so this
     * response shape holds a single record.
     */
    public static class ReturnDataBean {

        private String executeResult;
        private String message;
        private DdhxqBean ddhxq;

        public String getExecuteResult() {
            return executeResult;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public DdhxqBean getDdhxq() {
            return ddhxq;
        }

        public void setDdhxq(DdhxqBean ddhxq) {
            this.ddhxq = ddhxq;
        }

        /**
         * Flat record of twenty String fields with no logic; values stay as raw text, and any
         * conversion or validation is up to the reader.
         */
        public static class DdhxqBean {

            private String ddhbh;
            private String xqxx;
            /**
             * Field names with underscores, like app_xqxx, are kept as written because under
             * name-based binding the field name is the key; the accessors keep the underscore too.
             */
            private String app_xqxx;
            private String web_xqxx;
            private String jjyy;
            private String cdrq;
            private String dzyx;
            private String xm;
            private String sqsj;
            private String shrq;
            private String sjly;
            private String dacfjgmc;
            private String sfbdsy;
            private String daszd;
            private String hjszd;
            private String dwlx;
            private String gzszd;
            private String kjddh_id;
            private String ddhlczt;
            private String shzt;

            /**
             * The accessors for shzt, ddhlczt and kjddh_id come first, out of field order; neither
             * order affects how the fields are filled.
             */
            public String getShzt() {
                return shzt;
            }

            /**
             * Setters store the argument as is, with no null or empty check.
             */
            public void setShzt(String shzt) {
                this.shzt = shzt;
            }

            public String getDdhlczt() {
                return ddhlczt;
            }

            public void setDdhlczt(String ddhlczt) {
                this.ddhlczt = ddhlczt;
            }

            public String getKjddh_id() {
                return kjddh_id;
            }

            public void setKjddh_id(String kjddh_id) {
                this.kjddh_id = kjddh_id;
            }

            public String getDdhbh() {
                return ddhbh;
            }

            public void setDdhbh(String ddhbh) {
                this.ddhbh = ddhbh;
            }

            public String getXqxx() {
                return xqxx;
            }

            public void setXqxx(String xqxx) {
                this.xqxx = xqxx;
            }

            public String getApp_xqxx() {
                return app_xqxx;
            }

            public void setApp_xqxx(String app_xqxx) {
                this.app_xqxx = app_xqxx;
            }

            public String getWeb_xqxx() {
                return web_xqxx;
            }

            public void setWeb_xqxx(String web_xqxx) {
                this.web_xqxx = web_xqxx;
            }

            public String getJjyy() {
                return jjyy;
            }

            public void setJjyy(String jjyy) {
                this.jjyy = jjyy;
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

            public String getXm() {
                return xm;
            }

            public void setXm(String xm) {
                this.xm = xm;
            }

            public String getSqsj() {
                return sqsj;
            }

            public void setSqsj(String sqsj) {
                this.sqsj = sqsj;
            }

            public String getShrq() {
                return shrq;
            }

            public void setShrq(String shrq) {
                this.shrq = shrq;
            }

            public String getSjly() {
                return sjly;
            }

            public void setSjly(String sjly) {
                this.sjly = sjly;
            }

            public String getDacfjgmc() {
                return dacfjgmc;
            }

            public void setDacfjgmc(String dacfjgmc) {
                this.dacfjgmc = dacfjgmc;
            }

            public String getSfbdsy() {
                return sfbdsy;
            }

            public void setSfbdsy(String sfbdsy) {
                this.sfbdsy = sfbdsy;
            }

            public String getDaszd() {
                return daszd;
            }

            public void setDaszd(String daszd) {
                this.daszd = daszd;
            }

            public String getHjszd() {
                return hjszd;
            }

            public void setHjszd(String hjszd) {
                this.hjszd = hjszd;
            }

            public String getDwlx() {
                return dwlx;
            }

            public void setDwlx(String dwlx) {
                this.dwlx = dwlx;
            }

            public String getGzszd() {
                return gzszd;
            }

            /**
             * Last accessor; a new field needs its own declaration and its own getter and setter
             * pair, since nothing else in the class touches the fields.
             */
            public void setGzszd(String gzszd) {
                this.gzszd = gzszd;
            }
        }
    }
}
