/*
 * Models a paged response envelope whose ReturnDataBean carries a single WddzzBean record of
 * sixteen string fields. All three classes only store values through getters and setters, with no
 * parsing, validation or Parcelable support. The envelope fields repeat those of the sibling
 * DyzxDfjnBean and DyzxDyhdInfoBean classes, but none of them share a supertype, so a change to
 * the envelope has to be made in each class separately.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.dyzx;

public class DyzxDzzgxBean {

    /**
     * The status and paging fields carry no invariants here: unset ints read as 0 and unset
     * references as null, and any int is accepted.
     */
    private int pageCount;
    private int returnCode;
    /**
     * Stays null until setReturnData is called, so callers reaching into
     * getReturnData().getWddzz() need a null check at each step.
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

    /**
     * This is a separate nested class from the ReturnDataBean types in the sibling beans, so code
     * that imports several of them must qualify the name with its outer class.
     */
    public static class ReturnDataBean {
        private String executeResult;
        private String message;
        /**
         * A single record rather than a list, which separates this response shape from the record
         * list in DyzxDfjnBean.
         */
        private WddzzBean wddzz;

        public String getExecuteResult() {
            return executeResult;
        }

        public String getMessage() {
            return message;
        }

        public WddzzBean getWddzz() {
            return wddzz;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setWddzz(WddzzBean wddzz) {
            this.wddzz = wddzz;
        }

        /**
         * Every field is a String and is stored exactly as set, with no trimming, format checks or
         * null checks, so any conversion or validation is up to the caller.
         */
        public static class WddzzBean {
            private String dwmc;
            private String dyxq_id;
            private String dyyh_id;
            private String hkszdpcs;
            private String qq;
            private String sfzh;
            private String sjh;
            private String ssgw;
            private String sszb;
            private String sszbmc;
            private String sszz;
            private String sszzmc;
            private String xjzd;
            private String zbqqq;
            private String zsxm;
            private String zzqqq;

            /**
             * Getters return the stored references directly; because Strings are immutable,
             * callers cannot change the record through them.
             */
            public String getDwmc() {
                return dwmc;
            }

            public String getDyxq_id() {
                return dyxq_id;
            }

            public String getDyyh_id() {
                return dyyh_id;
            }

            public String getHkszdpcs() {
                return hkszdpcs;
            }

            public String getQq() {
                return qq;
            }

            public String getSfzh() {
                return sfzh;
            }

            public String getSjh() {
                return sjh;
            }

            public String getSsgw() {
                return ssgw;
            }

            public String getSszb() {
                return sszb;
            }

            public String getSszbmc() {
                return sszbmc;
            }

            public String getSszz() {
                return sszz;
            }

            public String getSszzmc() {
                return sszzmc;
            }

            public String getXjzd() {
                return xjzd;
            }

            public String getZbqqq() {
                return zbqqq;
            }

            public String getZsxm() {
                return zsxm;
            }

            public String getZzqqq() {
                return zzqqq;
            }

            /**
             * Setters overwrite the stored value unconditionally, including with null, and nothing
             * ties one field to another, so related values such as sszb and sszbmc can drift apart
             * if set separately.
             */
            public void setDwmc(String dwmc) {
                this.dwmc = dwmc;
            }

            public void setDyxq_id(String dyxq_id) {
                this.dyxq_id = dyxq_id;
            }

            public void setDyyh_id(String dyyh_id) {
                this.dyyh_id = dyyh_id;
            }

            public void setHkszdpcs(String hkszdpcs) {
                this.hkszdpcs = hkszdpcs;
            }

            public void setQq(String qq) {
                this.qq = qq;
            }

            public void setSfzh(String sfzh) {
                this.sfzh = sfzh;
            }

            public void setSjh(String sjh) {
                this.sjh = sjh;
            }

            public void setSsgw(String ssgw) {
                this.ssgw = ssgw;
            }

            public void setSszb(String sszb) {
                this.sszb = sszb;
            }

            public void setSszbmc(String sszbmc) {
                this.sszbmc = sszbmc;
            }

            public void setSszz(String sszz) {
                this.sszz = sszz;
            }

            public void setSszzmc(String sszzmc) {
                this.sszzmc = sszzmc;
            }

            public void setXjzd(String xjzd) {
                this.xjzd = xjzd;
            }

            public void setZbqqq(String zbqqq) {
                this.zbqqq = zbqqq;
            }

            public void setZsxm(String zsxm) {
                this.zsxm = zsxm;
            }

            /**
             * zzqqq is the last of the sixteen fields; a new field needs its own getter and setter
             * added, since nothing in the class generates them.
             */
            public void setZzqqq(String zzqqq) {
                this.zzqqq = zzqqq;
            }
        }
    }
}
