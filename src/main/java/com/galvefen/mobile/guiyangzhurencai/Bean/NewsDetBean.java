/*
 * Describes one JSON reply whose outer paging fields, return code and message match NewFindMingQi,
 * while returnData carries a single zxxq record instead of a list. Unlike NewFindMingQi it has no
 * parse helpers, so whatever fills it must go through its setters or set its fields reflectively.
 * The nesting runs NewsDetBean, then ReturnDataBean, then ZxxqBean, and each level is reached
 * through the getter of the one above, which returns null when that level was never set. No field
 * has an initializer, so ints start at 0 and references at null.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

/**
 * Outer layer: the four ints and returnMsg sit beside returnData, and no method ties returnCode to
 * whether returnData is present.
 */
public class NewsDetBean {


    /**
     * Stored exactly as given; nothing here checks that pageCount, rowsCount or startNum are
     * non-negative or consistent with each other.
     */
    private int pageCount;
    private int returnCode;
    /**
     * Null until setReturnData runs, so getReturnData().getZxxq() throws NullPointerException on
     * an object that was never filled.
     */
    private ReturnDataBean returnData;
    private String returnMsg;
    private int rowsCount;
    private int startNum;



    /**
     * Plain read of the stored count; it is not derived from rowsCount or pageSize.
     */
    public int getPageCount() {
        return pageCount;
    }

    /**
     * Returns the code as given; this class attaches no meaning to any value of it.
     */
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
     * Middle layer holding the text results and the one zxxq record; it has the same executeResult
     * and message fields as NewFindMingQi.ReturnDataBean, but without the SerializedName
     * annotation.
     */
    public static class ReturnDataBean {

        /**
         * Both text fields start null and are not derived from returnCode or returnMsg in the
         * outer layer.
         */
        private String executeResult;
        private String message;
        /**
         * A single nested object, not a list, so a reply carrying an array here would not fit this
         * field.
         */
        private ZxxqBean zxxq;

        public String getExecuteResult() {
            return executeResult;
        }

        public String getMessage() {
            return message;
        }

        public ZxxqBean getZxxq() {
            return zxxq;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Replacing zxxq swaps the whole record reference; the previous ZxxqBean is not merged
         * with the new one.
         */
        public void setZxxq(ZxxqBean zxxq) {
            this.zxxq = zxxq;
        }

        /**
         * Flat record of 41 fields: nine with the app_ prefix, nine with web_, pageNum and
         * pageSize as ints, and 21 other Strings.
         */
        public static class ZxxqBean {

            /**
             * The app_ group and the web_ group share the same nine suffixes, djs, dzs, fbr, fbsj,
             * fmmblx, sffb, sfgbpl, sfxj and zxnr, and each is stored independently, so changing
             * one group never updates the other or the unprefixed fields.
             */
            private String app_djs;
            private String app_dzs;
            private String app_fbr;
            private String app_fbsj;
            private String app_fmmblx;
            private String app_sffb;
            private String app_sfgbpl;
            private String app_sfxj;
            private String app_zxnr;
            /**
             * The unprefixed fields repeat seven of those suffixes, all but sffb and sfxj, and are
             * again separate values that no code links to the app_ or web_ copies.
             */
            private String bt;
            private String cjr;
            private String cjsj;
            private String djs;
            private String dzs;
            private String fbr;
            private String fbsj;
            private String fmmblx;
            private String fmtp;
            private String fxs;
            /**
             * The only int fields in this record; every other value arrives as a String and is
             * null when absent, so comparing one of those strings needs a null check first.
             */
            private int pageNum;
            private int pageSize;
            private String pls;
            private String sfdl;
            private String sfdz;
            private String sfgbpl;
            private String sfydz;
            private String sjly;
            private String web_djs;
            private String web_dzs;
            private String web_fbr;
            private String web_fbsj;
            private String web_fmmblx;
            private String web_sffb;
            private String web_sfgbpl;
            private String web_sfxj;
            private String web_zxnr;
            private String yh_id;
            private String zx_id;
            private String zxlx_id;
            private String zxlxbh;
            private String zxnr;

            /**
             * Getters return the stored reference directly and apply no defaults, so each may
             * return null.
             */
            public String getApp_djs() {
                return app_djs;
            }

            public String getApp_dzs() {
                return app_dzs;
            }

            public String getApp_fbr() {
                return app_fbr;
            }

            public String getApp_fbsj() {
                return app_fbsj;
            }

            public String getApp_fmmblx() {
                return app_fmmblx;
            }

            public String getApp_sffb() {
                return app_sffb;
            }

            public String getApp_sfgbpl() {
                return app_sfgbpl;
            }

            public String getApp_sfxj() {
                return app_sfxj;
            }

            /**
             * Returns the stored text unchanged; this class applies no trimming, escaping or
             * length limit.
             */
            public String getApp_zxnr() {
                return app_zxnr;
            }

            public String getBt() {
                return bt;
            }

            public String getCjr() {
                return cjr;
            }

            public String getCjsj() {
                return cjsj;
            }

            public String getDjs() {
                return djs;
            }

            public String getDzs() {
                return dzs;
            }

            public String getFbr() {
                return fbr;
            }

            public String getFbsj() {
                return fbsj;
            }

            public String getFmmblx() {
                return fmmblx;
            }

            public String getFmtp() {
                return fmtp;
            }

            public String getFxs() {
                return fxs;
            }

            /**
             * Returns 0 when pageNum was never set, which cannot be told apart from an explicit 0.
             */
            public int getPageNum() {
                return pageNum;
            }

            public int getPageSize() {
                return pageSize;
            }

            public String getPls() {
                return pls;
            }

            public String getSfdl() {
                return sfdl;
            }

            public String getSfdz() {
                return sfdz;
            }

            public String getSfgbpl() {
                return sfgbpl;
            }

            public String getSfydz() {
                return sfydz;
            }

            public String getSjly() {
                return sjly;
            }

            /**
             * Reads the web_ copy only; it does not fall back to djs or app_djs when this one is
             * null.
             */
            public String getWeb_djs() {
                return web_djs;
            }

            public String getWeb_dzs() {
                return web_dzs;
            }

            public String getWeb_fbr() {
                return web_fbr;
            }

            public String getWeb_fbsj() {
                return web_fbsj;
            }

            public String getWeb_fmmblx() {
                return web_fmmblx;
            }

            public String getWeb_sffb() {
                return web_sffb;
            }

            public String getWeb_sfgbpl() {
                return web_sfgbpl;
            }

            public String getWeb_sfxj() {
                return web_sfxj;
            }

            public String getWeb_zxnr() {
                return web_zxnr;
            }

            public String getYh_id() {
                return yh_id;
            }

            public String getZx_id() {
                return zx_id;
            }

            public String getZxlx_id() {
                return zxlx_id;
            }

            public String getZxlxbh() {
                return zxlxbh;
            }

            public String getZxnr() {
                return zxnr;
            }

            /**
             * Setters assign without validation, so a null or empty string replaces an earlier
             * value just as real text does.
             */
            public void setApp_djs(String app_djs) {
                this.app_djs = app_djs;
            }

            public void setApp_dzs(String app_dzs) {
                this.app_dzs = app_dzs;
            }

            public void setApp_fbr(String app_fbr) {
                this.app_fbr = app_fbr;
            }

            public void setApp_fbsj(String app_fbsj) {
                this.app_fbsj = app_fbsj;
            }

            public void setApp_fmmblx(String app_fmmblx) {
                this.app_fmmblx = app_fmmblx;
            }

            public void setApp_sffb(String app_sffb) {
                this.app_sffb = app_sffb;
            }

            public void setApp_sfgbpl(String app_sfgbpl) {
                this.app_sfgbpl = app_sfgbpl;
            }

            public void setApp_sfxj(String app_sfxj) {
                this.app_sfxj = app_sfxj;
            }

            public void setApp_zxnr(String app_zxnr) {
                this.app_zxnr = app_zxnr;
            }

            public void setBt(String bt) {
                this.bt = bt;
            }

            public void setCjr(String cjr) {
                this.cjr = cjr;
            }

            public void setCjsj(String cjsj) {
                this.cjsj = cjsj;
            }

            public void setDjs(String djs) {
                this.djs = djs;
            }

            public void setDzs(String dzs) {
                this.dzs = dzs;
            }

            public void setFbr(String fbr) {
                this.fbr = fbr;
            }

            public void setFbsj(String fbsj) {
                this.fbsj = fbsj;
            }

            public void setFmmblx(String fmmblx) {
                this.fmmblx = fmmblx;
            }

            public void setFmtp(String fmtp) {
                this.fmtp = fmtp;
            }

            public void setFxs(String fxs) {
                this.fxs = fxs;
            }

            /**
             * Accepts any int, including negatives; nothing here enforces a paging range.
             */
            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setPls(String pls) {
                this.pls = pls;
            }

            public void setSfdl(String sfdl) {
                this.sfdl = sfdl;
            }

            public void setSfdz(String sfdz) {
                this.sfdz = sfdz;
            }

            public void setSfgbpl(String sfgbpl) {
                this.sfgbpl = sfgbpl;
            }

            public void setSfydz(String sfydz) {
                this.sfydz = sfydz;
            }

            public void setSjly(String sjly) {
                this.sjly = sjly;
            }

            public void setWeb_djs(String web_djs) {
                this.web_djs = web_djs;
            }

            public void setWeb_dzs(String web_dzs) {
                this.web_dzs = web_dzs;
            }

            public void setWeb_fbr(String web_fbr) {
                this.web_fbr = web_fbr;
            }

            public void setWeb_fbsj(String web_fbsj) {
                this.web_fbsj = web_fbsj;
            }

            public void setWeb_fmmblx(String web_fmmblx) {
                this.web_fmmblx = web_fmmblx;
            }

            public void setWeb_sffb(String web_sffb) {
                this.web_sffb = web_sffb;
            }

            public void setWeb_sfgbpl(String web_sfgbpl) {
                this.web_sfgbpl = web_sfgbpl;
            }

            public void setWeb_sfxj(String web_sfxj) {
                this.web_sfxj = web_sfxj;
            }

            public void setWeb_zxnr(String web_zxnr) {
                this.web_zxnr = web_zxnr;
            }

            public void setYh_id(String yh_id) {
                this.yh_id = yh_id;
            }

            public void setZx_id(String zx_id) {
                this.zx_id = zx_id;
            }

            public void setZxlx_id(String zxlx_id) {
                this.zxlx_id = zxlx_id;
            }

            public void setZxlxbh(String zxlxbh) {
                this.zxlxbh = zxlxbh;
            }

            /**
             * Last setter of the record; like the others it touches only its own field, so
             * updating zxnr leaves app_zxnr and web_zxnr as they were.
             */
            public void setZxnr(String zxnr) {
                this.zxnr = zxnr;
            }
        }
    }
}
