/*
 * Stores a response with the same outer fields as IssueBean, whose ReturnDataBean holds
 * executeResult, message and a grda list of GrdaBean rows. GrdaBean shares kjzm_id, kjzmlx, lczt,
 * shrq, shzt, sqrq and zmmc with IssueBean's KjzmjlBean. It has no dyyh_id, pageNum or pageSize,
 * and adds lcztmc and shztmc, all as strings. Every method only reads or overwrites a field, so
 * the strings start null and the outer ints start 0.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.mine2;

import java.util.List;

public class IssueBean2 {

    /**
     * GrdaBean has no per-row page fields, so these outer counts are the only paging data this
     * response holds.
     */
    private int pageCount;
    private int returnCode;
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
     * A separate type from IssueBean.ReturnDataBean; both share a package, so naming both in one
     * file needs the outer class as qualifier.
     */
    public static class ReturnDataBean {

        private String executeResult;
        private String message;
        private List<GrdaBean> grda;

        public String getExecuteResult() {
            return executeResult;
        }

        public String getMessage() {
            return message;
        }

        /**
         * The result is the stored list itself, so adding through it changes this bean, and it is
         * null until setGrda runs.
         */
        public List<GrdaBean> getGrda() {
            return grda;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setGrda(List<GrdaBean> grda) {
            this.grda = grda;
        }

        /**
         * No conversion between the two row types exists here; moving data from a KjzmjlBean means
         * copying the seven shared fields one by one.
         */
        public static class GrdaBean {

            private String kjzm_id;
            private String kjzmlx;
            /**
             * lczt and lcztmc, like shzt and shztmc, are stored separately; setting one never
             * updates the other, so they can disagree.
             */
            private String lczt;
            private String lcztmc;
            private String shrq;
            private String shzt;
            private String shztmc;
            private String sqrq;
            private String zmmc;

            public String getKjzm_id() {
                return kjzm_id;
            }

            public String getKjzmlx() {
                return kjzmlx;
            }

            public String getLczt() {
                return lczt;
            }

            public String getLcztmc() {
                return lcztmc;
            }

            public String getShrq() {
                return shrq;
            }

            public String getShzt() {
                return shzt;
            }

            public String getShztmc() {
                return shztmc;
            }

            public String getSqrq() {
                return sqrq;
            }

            public String getZmmc() {
                return zmmc;
            }

            public void setKjzm_id(String kjzm_id) {
                this.kjzm_id = kjzm_id;
            }

            public void setKjzmlx(String kjzmlx) {
                this.kjzmlx = kjzmlx;
            }

            public void setLczt(String lczt) {
                this.lczt = lczt;
            }

            /**
             * Stores the value as given, empty or null included.
             */
            public void setLcztmc(String lcztmc) {
                this.lcztmc = lcztmc;
            }

            public void setShrq(String shrq) {
                this.shrq = shrq;
            }

            public void setShzt(String shzt) {
                this.shzt = shzt;
            }

            public void setShztmc(String shztmc) {
                this.shztmc = shztmc;
            }

            public void setSqrq(String sqrq) {
                this.sqrq = sqrq;
            }

            public void setZmmc(String zmmc) {
                this.zmmc = zmmc;
            }
        }
    }
}
