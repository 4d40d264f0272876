/*
 * Paged list response with pageCount and rowsCount, but no startNum, around a returnData whose
 * pxkcs list holds PxkcsBean rows. returnData has no executeResult, so an empty or failed query
 * shows only as a null or empty list.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.vadio;

import java.util.List;

/**
 * 培训课程列表
 */
public class VadioListBean {
    /**
     * Counts are primitive ints and read 0 when absent.
     */
    private int pageCount;
    private int rowsCount;
    private ReturnDataBean returnData;

    public int getPageCount() {
        return pageCount;
    }

    public int getRowsCount() {
        return rowsCount;
    }

    public ReturnDataBean getReturnData() {
        return returnData;
    }

    public static class ReturnDataBean {
        private List<PxkcsBean> pxkcs;

        public List<PxkcsBean> getPxkcs() {
            return pxkcs;
        }

        public static class PxkcsBean {
            private String kc_id;
            private String kcmc;
            private String cjr;
            private String cjsj;
            /**
             * kcxctsclj and kcxctfwdmc are separate strings; nothing here combines them into one
             * value.
             */
            private String kcxctsclj;
            private String kcxctfwdmc;

            public String getKc_id() {
                return kc_id;
            }

            public String getKcmc() {
                return kcmc;
            }

            public String getCjr() {
                return cjr;
            }

            public String getCjsj() {
                return cjsj;
            }

            public String getKcxctsclj() {
                return kcxctsclj;
            }

            public String getKcxctfwdmc() {
                return kcxctfwdmc;
            }
        }
    }
}
