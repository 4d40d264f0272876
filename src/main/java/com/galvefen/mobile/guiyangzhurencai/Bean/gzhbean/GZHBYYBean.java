/*
 * Holds one parsed response as plain mutable objects in three layers: an outer envelope with a
 * status code, a message and paging counters; a ReturnDataBean with a result string, a message and
 * a list; and ByylbBean records inside that list. Nothing here reads or writes text. Values come
 * in only through the setters and go out through the getters, which return the stored references
 * unchanged. No method depends on another, so fields can be set in any order. A field that is
 * never set keeps its Java default: 0 for the int fields and null for the rest.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.gzhbean;

import java.util.List;

/**
 * Outer envelope. It declares no constructor, so the implicit no-argument one leaves every field
 * at its default until a setter runs.
 */
public class GZHBYYBean {

    /**
     * Plain int with no range check. An unset code reads as 0, which looks the same as a code that
     * was explicitly set to 0.
     */
    private int returnCode;
    private String returnMsg;
    /**
     * rowsCount, pageCount and startNum are stored independently. Nothing here checks them against
     * each other or against the size of the byylb list, so paging code must not assume they agree.
     */
    private int rowsCount;
    private int pageCount;
    private int startNum;
    /**
     * Null until setReturnData is called, so a caller reading getReturnData().getByylb() needs a
     * null check at both steps.
     */
    private ReturnDataBean returnData;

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

    public int getStartNum() {
        return startNum;
    }

    public void setStartNum(int startNum) {
        this.startNum = startNum;
    }

    /**
     * Returns the same ReturnDataBean instance that was stored, so changes made through it also
     * show up in this envelope.
     */
    public ReturnDataBean getReturnData() {
        return returnData;
    }

    public void setReturnData(ReturnDataBean returnData) {
        this.returnData = returnData;
    }

    /**
     * Static nested class, so it can be created on its own without an outer GZHBYYBean, and it
     * keeps no link back to any envelope.
     */
    public static class ReturnDataBean {

        /**
         * Kept as free text. No method here interprets executeResult, so any check of its value is
         * left to the caller.
         */
        private String executeResult;
        private String message;
        /**
         * Null until set. An empty list and an unset list are different states here, and callers
         * must handle both.
         */
        private List<ByylbBean> byylb;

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

        /**
         * Returns the stored list itself rather than a copy, so adding or removing items through
         * it changes this bean's contents.
         */
        public List<ByylbBean> getByylb() {
            return byylb;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list are
         * also seen here. Null is accepted and clears the list.
         */
        public void setByylb(List<ByylbBean> byylb) {
            this.byylb = byylb;
        }

        /**
         * One record of the byylb list: a flat set of string fields with no behaviour beyond get
         * and set.
         */
        public static class ByylbBean {

            /**
             * All 47 fields of this record are String, including the ones ending in _id. Values
             * are kept exactly as set, with no parsing into numbers, so comparing them needs
             * equals rather than ==.
             */
            private String czsj;
            private String dwgm;
            private String dwgmmc;
            private String dwmc;
            private String dwsfsc;
            /**
             * As far as this class goes, the _id fields are independent of one another. Nothing
             * checks that they are non-empty or refer to any other record.
             */
            private String dwxx_id;
            private String dwxxkz_id;
            private String dwxz;
            private String dwxzmc;
            private String dwzw_id;
            private String dxjl_id;
            private String grjl_id;
            private String grjlkz_id;
            private String grsfsc;
            private String jlly;
            private String jllymc;
            private String jlzt;
            private String jlztmc;
            private String lxdh;
            private String lxr;
            private String msddjd;
            private String msddjdmc;
            private String msddqmc;
            private String msddsfmc;
            private String msddsmc;
            private String msdjsj;
            private String msfk;
            private String msfksj;
            private String mszt;
            private String msztmc;
            private String sffsyydx;
            private String sfmsfk;
            private String sjly;
            private String sjlymc;
            private String sqbh;
            private String szdqjdmc;
            private String szdqq;
            private String szdqqmc;
            private String szdqsfmc;
            private String szdqsmc;
            private String tdjl_id;
            private String xxdz;
            private String yh_id;
            private String yydwzw_id;
            private String yynr;
            private String yyzwmc;
            private String zwmc;


            /**
             * Each getter and setter pair below reads or writes exactly one field of the same
             * name. There are no derived values, no defaults and no trimming.
             */
            public String getCzsj() {
                return czsj;
            }

            public void setCzsj(String czsj) {
                this.czsj = czsj;
            }

            public String getDwgm() {
                return dwgm;
            }

            public void setDwgm(String dwgm) {
                this.dwgm = dwgm;
            }

            public String getDwgmmc() {
                return dwgmmc;
            }

            public void setDwgmmc(String dwgmmc) {
                this.dwgmmc = dwgmmc;
            }

            public String getDwmc() {
                return dwmc;
            }

            public void setDwmc(String dwmc) {
                this.dwmc = dwmc;
            }

            public String getDwsfsc() {
                return dwsfsc;
            }

            public void setDwsfsc(String dwsfsc) {
                this.dwsfsc = dwsfsc;
            }

            /**
             * The underscore in the field name carries into the accessor names, getDwxx_id and
             * setDwxx_id, rather than being turned into camel case. The same holds for the other
             * _id fields.
             */
            public String getDwxx_id() {
                return dwxx_id;
            }

            public void setDwxx_id(String dwxx_id) {
                this.dwxx_id = dwxx_id;
            }

            public String getDwxxkz_id() {
                return dwxxkz_id;
            }

            public void setDwxxkz_id(String dwxxkz_id) {
                this.dwxxkz_id = dwxxkz_id;
            }

            public String getDwxz() {
                return dwxz;
            }

            public void setDwxz(String dwxz) {
                this.dwxz = dwxz;
            }

            public String getDwxzmc() {
                return dwxzmc;
            }

            public void setDwxzmc(String dwxzmc) {
                this.dwxzmc = dwxzmc;
            }

            public String getDwzw_id() {
                return dwzw_id;
            }

            public void setDwzw_id(String dwzw_id) {
                this.dwzw_id = dwzw_id;
            }

            public String getDxjl_id() {
                return dxjl_id;
            }

            public void setDxjl_id(String dxjl_id) {
                this.dxjl_id = dxjl_id;
            }

            public String getGrjl_id() {
                return grjl_id;
            }

            public void setGrjl_id(String grjl_id) {
                this.grjl_id = grjl_id;
            }

            public String getGrjlkz_id() {
                return grjlkz_id;
            }

            public void setGrjlkz_id(String grjlkz_id) {
                this.grjlkz_id = grjlkz_id;
            }

            public String getGrsfsc() {
                return grsfsc;
            }

            public void setGrsfsc(String grsfsc) {
                this.grsfsc = grsfsc;
            }

            public String getJlly() {
                return jlly;
            }

            public void setJlly(String jlly) {
                this.jlly = jlly;
            }

            public String getJllymc() {
                return jllymc;
            }

            public void setJllymc(String jllymc) {
                this.jllymc = jllymc;
            }

            public String getJlzt() {
                return jlzt;
            }

            public void setJlzt(String jlzt) {
                this.jlzt = jlzt;
            }

            public String getJlztmc() {
                return jlztmc;
            }

            public void setJlztmc(String jlztmc) {
                this.jlztmc = jlztmc;
            }

            public String getLxdh() {
                return lxdh;
            }

            public void setLxdh(String lxdh) {
                this.lxdh = lxdh;
            }

            public String getLxr() {
                return lxr;
            }

            public void setLxr(String lxr) {
                this.lxr = lxr;
            }

            public String getMsddjd() {
                return msddjd;
            }

            public void setMsddjd(String msddjd) {
                this.msddjd = msddjd;
            }

            public String getMsddjdmc() {
                return msddjdmc;
            }

            public void setMsddjdmc(String msddjdmc) {
                this.msddjdmc = msddjdmc;
            }

            public String getMsddqmc() {
                return msddqmc;
            }

            public void setMsddqmc(String msddqmc) {
                this.msddqmc = msddqmc;
            }

            public String getMsddsfmc() {
                return msddsfmc;
            }

            public void setMsddsfmc(String msddsfmc) {
                this.msddsfmc = msddsfmc;
            }

            public String getMsddsmc() {
                return msddsmc;
            }

            public void setMsddsmc(String msddsmc) {
                this.msddsmc = msddsmc;
            }

            public String getMsdjsj() {
                return msdjsj;
            }

            public void setMsdjsj(String msdjsj) {
                this.msdjsj = msdjsj;
            }

            public String getMsfk() {
                return msfk;
            }

            public void setMsfk(String msfk) {
                this.msfk = msfk;
            }

            public String getMsfksj() {
                return msfksj;
            }

            public void setMsfksj(String msfksj) {
                this.msfksj = msfksj;
            }

            public String getMszt() {
                return mszt;
            }

            public void setMszt(String mszt) {
                this.mszt = mszt;
            }

            public String getMsztmc() {
                return msztmc;
            }

            public void setMsztmc(String msztmc) {
                this.msztmc = msztmc;
            }

            public String getSffsyydx() {
                return sffsyydx;
            }

            public void setSffsyydx(String sffsyydx) {
                this.sffsyydx = sffsyydx;
            }

            public String getSfmsfk() {
                return sfmsfk;
            }

            public void setSfmsfk(String sfmsfk) {
                this.sfmsfk = sfmsfk;
            }

            public String getSjly() {
                return sjly;
            }

            public void setSjly(String sjly) {
                this.sjly = sjly;
            }

            public String getSjlymc() {
                return sjlymc;
            }

            public void setSjlymc(String sjlymc) {
                this.sjlymc = sjlymc;
            }

            public String getSqbh() {
                return sqbh;
            }

            public void setSqbh(String sqbh) {
                this.sqbh = sqbh;
            }

            public String getSzdqjdmc() {
                return szdqjdmc;
            }

            public void setSzdqjdmc(String szdqjdmc) {
                this.szdqjdmc = szdqjdmc;
            }

            public String getSzdqq() {
                return szdqq;
            }

            public void setSzdqq(String szdqq) {
                this.szdqq = szdqq;
            }

            public String getSzdqqmc() {
                return szdqqmc;
            }

            public void setSzdqqmc(String szdqqmc) {
                this.szdqqmc = szdqqmc;
            }

            public String getSzdqsfmc() {
                return szdqsfmc;
            }

            public void setSzdqsfmc(String szdqsfmc) {
                this.szdqsfmc = szdqsfmc;
            }

            public String getSzdqsmc() {
                return szdqsmc;
            }

            public void setSzdqsmc(String szdqsmc) {
                this.szdqsmc = szdqsmc;
            }

            public String getTdjl_id() {
                return tdjl_id;
            }

            public void setTdjl_id(String tdjl_id) {
                this.tdjl_id = tdjl_id;
            }

            public String getXxdz() {
                return xxdz;
            }

            public void setXxdz(String xxdz) {
                this.xxdz = xxdz;
            }

            public String getYh_id() {
                return yh_id;
            }

            public void setYh_id(String yh_id) {
                this.yh_id = yh_id;
            }

            public String getYydwzw_id() {
                return yydwzw_id;
            }

            public void setYydwzw_id(String yydwzw_id) {
                this.yydwzw_id = yydwzw_id;
            }

            public String getYynr() {
                return yynr;
            }

            public void setYynr(String yynr) {
                this.yynr = yynr;
            }

            public String getYyzwmc() {
                return yyzwmc;
            }

            public void setYyzwmc(String yyzwmc) {
                this.yyzwmc = yyzwmc;
            }

            public String getZwmc() {
                return zwmc;
            }

            /**
             * Like every setter in this class, it overwrites the previous value without any check
             * and accepts null.
             */
            public void setZwmc(String zwmc) {
                this.zwmc = zwmc;
            }
        }
    }
}
