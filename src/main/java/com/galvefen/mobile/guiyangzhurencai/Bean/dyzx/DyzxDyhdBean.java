/*
 * Paged list response: pageCount, rowsCount and startNum sit at the top level, while returnData
 * carries executeResult and a dzzhds list of DzzhdsBean rows. Its layout matches GrsdwZwlbBean
 * apart from the row type and the list name.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.dyzx;

import java.util.List;

/**
 * 党员活动列表的bean
 */
public class DyzxDyhdBean {
    /**
     * Ints default to 0 if absent, so a response without paging data reads as zero pages and zero
     * rows.
     */
    private int pageCount;
    private int rowsCount;
    private int startNum;
    private ReturnDataBean returnData;

    public int getPageCount() {
        return pageCount;
    }

    public int getRowsCount() {
        return rowsCount;
    }

    public int getStartNum() {
        return startNum;
    }

    public ReturnDataBean getReturnData() {
        return returnData;
    }

    public static class ReturnDataBean {
        private String executeResult;
        private List<DzzhdsBean> dzzhds;

        public String getExecuteResult() {
            return executeResult;
        }

        public List<DzzhdsBean> getDzzhds() {
            return dzzhds;
        }

        public static class DzzhdsBean {
            private String dzzhd_id;
            private String hdbt;
            private String jbdd;
            private String jbrq;
            /**
             * app_hdtplj and app_hdtpfwdmc are two separate strings; this model does not join
             * them.
             */
            private String app_hdtplj;
            private String app_hdtpfwdmc;

            public String getDzzhd_id() {
                return dzzhd_id;
            }

            public String getHdbt() {
                return hdbt;
            }

            public String getJbdd() {
                return jbdd;
            }

            public String getJbrq() {
                return jbrq;
            }

            public String getApp_hdtplj() {
                return app_hdtplj;
            }

            public String getApp_hdtpfwdmc() {
                return app_hdtpfwdmc;
            }
        }
    }
}
