/*
 * Holds a paged response for a list of items: Recruitment carries the code, message and paging
 * counts, ReturnDataBean carries a result, a message and the zphs list, and each ZphsBean is one
 * item. Unlike the sibling beans, this file has no parsing helpers and imports no JSON library, so
 * it is filled by whatever code calls its setters or maps it by field name. Getters return stored
 * references directly, so lists handed out stay linked to the bean.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import java.util.List;

public class Recruitment {

    /**
     * The three paging ints start at 0 and remain 0 unless set; returnData stays null until set.
     */
    private int returnCode;
    private String returnMsg;
    private ReturnDataBean returnData;
    private int rowsCount;
    private int pageCount;
    private int startNum;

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

    /**
     * Returns the nested object itself, so a caller can change it in place without calling the
     * setter.
     */
    public ReturnDataBean getReturnData() {
        return returnData;
    }

    public void setReturnData(ReturnDataBean returnData) {
        this.returnData = returnData;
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
     * Middle level; zphs is null until set, so check for null before reading it.
     */
    public static class ReturnDataBean {

        private String executeResult;
        private String message;
        private List<ZphsBean> zphs;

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
         * Returns the list reference itself, not a copy, so adding or removing items through it
         * changes this bean.
         */
        public List<ZphsBean> getZphs() {
            return zphs;
        }

        public void setZphs(List<ZphsBean> zphs) {
            this.zphs = zphs;
        }

        /**
         * One item of the zphs list. All fields except pageSize and pageNum are Strings, so any
         * arithmetic or date handling on them needs parsing by the caller, which can fail on text
         * that is not in the expected form.
         */
        public static class ZphsBean {

            private String zbcs;
            private String zph_id;
            private String jbcs;
            private String zcjqysl;
            private String zphrq;
            private String zphrqymd;

            /**
             * An int, so an unset value reads as 0 rather than null; callers cannot tell an
             * explicit 0 from a missing one.
             */
            private int pageSize;

            private String zpgwsl;

            private String zphbt;
            private String zphzt;

            private String xtsj;


            /**
             * Same rule as pageSize: 0 when never set.
             */
            private int pageNum;

            private String zphjs;

            private String zfbgwsl;
            private String zphxq;

            public String getZbcs() {
                return zbcs;
            }

            public void setZbcs(String zbcs) {
                this.zbcs = zbcs;
            }

            public String getZph_id() {
                return zph_id;
            }

            public void setZph_id(String zph_id) {
                this.zph_id = zph_id;
            }

            public String getJbcs() {
                return jbcs;
            }

            public void setJbcs(String jbcs) {
                this.jbcs = jbcs;
            }

            public String getZcjqysl() {
                return zcjqysl;
            }

            public void setZcjqysl(String zcjqysl) {
                this.zcjqysl = zcjqysl;
            }

            public String getZphrq() {
                return zphrq;
            }

            public void setZphrq(String zphrq) {
                this.zphrq = zphrq;
            }

            public String getZphrqymd() {
                return zphrqymd;
            }

            public void setZphrqymd(String zphrqymd) {
                this.zphrqymd = zphrqymd;
            }


            public String getZpgwsl() {
                return zpgwsl;
            }

            public void setZpgwsl(String zpgwsl) {
                this.zpgwsl = zpgwsl;
            }

            /**
             * Getter and setter order here differs from the field order above, which makes no
             * difference to how the class works.
             */
            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }


            public String getZphbt() {
                return zphbt;
            }

            public void setZphbt(String zphbt) {
                this.zphbt = zphbt;
            }

            public String getZphzt() {
                return zphzt;
            }

            public void setZphzt(String zphzt) {
                this.zphzt = zphzt;
            }

            public String getXtsj() {
                return xtsj;
            }

            public void setXtsj(String xtsj) {
                this.xtsj = xtsj;
            }


            public int getPageNum() {
                return pageNum;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public String getZphjs() {
                return zphjs;
            }

            public void setZphjs(String zphjs) {
                this.zphjs = zphjs;
            }

            public String getZfbgwsl() {
                return zfbgwsl;
            }

            public void setZfbgwsl(String zfbgwsl) {
                this.zfbgwsl = zfbgwsl;
            }

            public String getZphxq() {
                return zphxq;
            }

            public void setZphxq(String zphxq) {
                this.zphxq = zphxq;
            }


        }
    }
}
