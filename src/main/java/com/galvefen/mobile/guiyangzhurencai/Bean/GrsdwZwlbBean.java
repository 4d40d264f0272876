/*
 * Paged response model: top-level pageCount, rowsCount and startNum ints sit beside a nested
 * returnData whose zwlb list holds ZwlbBean rows. Every field is private with only getters, so an
 * instance is meaningful only after reflective JSON mapping fills it.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import java.util.List;

/**
 * 招聘会单位职位列表
 */
public class GrsdwZwlbBean {
    /**
     * Primitive ints read 0 when the response omits them, which looks the same as a real zero.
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
        private List<ZwlbBean> zwlb;

        public String getExecuteResult() {
            return executeResult;
        }

        public List<ZwlbBean> getZwlb() {
            return zwlb;
        }

        public static class ZwlbBean {
            private String dwzw_id;
            private String zph_id;
            private String sftd;
            private String zwmc;
            /**
             * xzdyq and xzdyz are kept as raw strings; any numeric comparison must parse them
             * first.
             */
            private String xzdyq;
            private String xzdyz;

            public String getDwzw_id() {
                return dwzw_id;
            }

            public String getZph_id() {
                return zph_id;
            }

            public String getSftd() {
                return sftd;
            }

            public String getZwmc() {
                return zwmc;
            }

            public String getXzdyq() {
                return xzdyq;
            }

            public String getXzdyz() {
                return xzdyz;
            }
        }
    }
}
