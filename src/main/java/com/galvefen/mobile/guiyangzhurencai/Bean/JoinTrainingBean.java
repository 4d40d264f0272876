/*
 * Response model nesting three levels: returnData holds pxtjCxlb, a list of PxtjCxlbBean rows of
 * seven strings each. There are no paging fields and no executeResult, so an absent result shows
 * only as a null returnData or a null list.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import java.util.List;

/**
 * 我参加的培训
 */
public class JoinTrainingBean {
    private ReturnDataBean returnData;

    public ReturnDataBean getReturnData() {
        return returnData;
    }

    public static class ReturnDataBean {
        private List<PxtjCxlbBean> pxtjCxlb;

        public List<PxtjCxlbBean> getPxtjCxlb() {
            return pxtjCxlb;
        }

        /**
         * Each row's seven fields are read-only strings; tjsj, like the others, is not parsed into
         * any other type here.
         */
        public static class PxtjCxlbBean {
            private String pxfxmc;
            private String tjsj;
            private String xm;
            private String xb;
            private String yx;
            private String dhhm;
            private String sflxmc;

            public String getPxfxmc() {
                return pxfxmc;
            }

            public String getTjsj() {
                return tjsj;
            }

            public String getXm() {
                return xm;
            }

            public String getXb() {
                return xb;
            }

            public String getYx() {
                return yx;
            }

            public String getDhhm() {
                return dhhm;
            }

            public String getSflxmc() {
                return sflxmc;
            }
        }
    }
}
