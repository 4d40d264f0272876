/*
 * Models a layered response. The outer class holds a numeric code, a message, three paging
 * integers and one ReturnDataBean, which in turn holds two strings and one XxtxBean of sixteen
 * String fields. Callers reach the innermost values through getReturnData().getXxtx(), and either
 * step returns null if that part was never set, so each level needs a null check. The nested
 * classes are static, so a mapper can create them without an enclosing instance, and no method
 * validates the paging fields or links them to each other.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

public class MsgCountBean {

    /**
     * An int, so a missing value reads as 0 rather than null, and a caller cannot tell an absent
     * code from an explicit 0.
     */
    private int returnCode;
    private ReturnDataBean returnData;
    private String returnMsg;
    /**
     * rowsCount, startNum and pageCount are stored independently, and nothing here derives
     * pageCount from the other two, so they agree only if the source sent consistent values.
     */
    private int rowsCount;
    private int startNum;
    private int pageCount;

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
     * Static nested type holding the payload; it keeps no reference to the MsgCountBean that
     * contains it.
     */
    public static class ReturnDataBean {

        /**
         * executeResult is kept as a String, so code that tests it must compare text and handle
         * null.
         */
        private String executeResult;
        private String message;
        private XxtxBean xxtx;

        public String getExecuteResult() {
            return executeResult;
        }

        public String getMessage() {
            return message;
        }

        /**
         * Returns the nested XxtxBean object, unlike XxtxBean.getXxtx, which returns the String
         * field of the same name, so the two are easy to confuse.
         */
        public XxtxBean getXxtx() {
            return xxtx;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setXxtx(XxtxBean xxtx) {
            this.xxtx = xxtx;
        }

        /**
         * Sixteen String fields with no logic, each kept as the raw text received, so any caller
         * needing numbers must parse them and cope with null or malformed text.
         */
        public static class XxtxBean {

            private String bckts;
            private String bhsts;
            private String bscts;
            private String byqts;
            private String gzhtx;
            private String msfkts;
            private String sczwts;
            private String tdxtx;
            private String tzggtx;
            /**
             * This field shares its name with the class and with the ReturnDataBean field that
             * holds the class, but it is a plain String.
             */
            private String xxtx;
            private String xxtx_id;
            private String yckts;
            private String yh_id;
            private String yhlx;
            private String yqmsts;
            private String zjtdts;

            public String getBckts() {
                return bckts;
            }

            public String getBhsts() {
                return bhsts;
            }

            public String getBscts() {
                return bscts;
            }

            public String getByqts() {
                return byqts;
            }

            public String getGzhtx() {
                return gzhtx;
            }

            public String getMsfkts() {
                return msfkts;
            }

            public String getSczwts() {
                return sczwts;
            }

            public String getTdxtx() {
                return tdxtx;
            }

            public String getTzggtx() {
                return tzggtx;
            }

            public String getXxtx() {
                return xxtx;
            }

            public String getXxtx_id() {
                return xxtx_id;
            }

            public String getYckts() {
                return yckts;
            }

            public String getYh_id() {
                return yh_id;
            }

            public String getYhlx() {
                return yhlx;
            }

            public String getYqmsts() {
                return yqmsts;
            }

            public String getZjtdts() {
                return zjtdts;
            }

            public void setBckts(String bckts) {
                this.bckts = bckts;
            }

            public void setBhsts(String bhsts) {
                this.bhsts = bhsts;
            }

            public void setBscts(String bscts) {
                this.bscts = bscts;
            }

            public void setByqts(String byqts) {
                this.byqts = byqts;
            }

            public void setGzhtx(String gzhtx) {
                this.gzhtx = gzhtx;
            }

            public void setMsfkts(String msfkts) {
                this.msfkts = msfkts;
            }

            public void setSczwts(String sczwts) {
                this.sczwts = sczwts;
            }

            public void setTdxtx(String tdxtx) {
                this.tdxtx = tdxtx;
            }

            public void setTzggtx(String tzggtx) {
                this.tzggtx = tzggtx;
            }

            public void setXxtx(String xxtx) {
                this.xxtx = xxtx;
            }

            public void setXxtx_id(String xxtx_id) {
                this.xxtx_id = xxtx_id;
            }

            public void setYckts(String yckts) {
                this.yckts = yckts;
            }

            public void setYh_id(String yh_id) {
                this.yh_id = yh_id;
            }

            public void setYhlx(String yhlx) {
                this.yhlx = yhlx;
            }

            public void setYqmsts(String yqmsts) {
                this.yqmsts = yqmsts;
            }

            /**
             * The last setter; like the others it stores its argument unchanged, null included.
             */
            public void setZjtdts(String zjtdts) {
                this.zjtdts = zjtdts;
            }
        }
    }
}
