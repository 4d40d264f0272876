/*
 * Paged list response with pageCount, rowsCount and startNum plus a returnData holding a zjfps
 * list of ZjfpsBean rows. returnData has no executeResult field, so only the list itself shows
 * whether data arrived.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.expert;

import java.io.Serializable;
import java.util.List;

/**
 * 专家扶贫列表
 */
public class ExpertListBean {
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
        private List<ZjfpsBean> zjfps;

        public List<ZjfpsBean> getZjfps() {
            return zjfps;
        }

        /**
         * Only the row class is Serializable, so a single row can travel in an Intent or Bundle as
         * a Serializable extra while the outer wrappers cannot.
         */
        public static class ZjfpsBean implements Serializable {
            private String xm;
            private String zc;
            private String zyly;
            private String gzzlj;
            private String gzzfwdmc;

            public String getXm() {
                return xm;
            }

            public String getZc() {
                return zc;
            }

            public String getZyly() {
                return zyly;
            }

            public String getGzzlj() {
                return gzzlj;
            }

            public String getGzzfwdmc() {
                return gzzfwdmc;
            }
        }
    }
}
