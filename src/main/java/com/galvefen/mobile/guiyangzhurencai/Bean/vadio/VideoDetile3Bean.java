/*
 * Response model whose returnData holds two count strings, spcount and zbcount, and a kcmls list
 * of KcmlsBean rows with six strings each. No paging or executeResult fields exist here.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.vadio;

import java.util.List;

/**
 * 课程目录
 */
public class VideoDetile3Bean {
    private ReturnDataBean returnData;

    public ReturnDataBean getReturnData() {
        return returnData;
    }

    public static class ReturnDataBean {
        /**
         * These counts are Strings, not ints, so they must be parsed before arithmetic, and a
         * missing key gives null rather than 0.
         */
        private String spcount;
        private String zbcount;
        private List<KcmlsBean> kcmls;

        public String getSpcount() {
            return spcount;
        }

        public String getZbcount() {
            return zbcount;
        }

        public List<KcmlsBean> getKcmls() {
            return kcmls;
        }

        /**
         * Each row carries the splj and spmc strings and the kjsclj, kjmc and kjfwdmc strings
         * independently; any of them is null when its key is absent.
         */
        public static class KcmlsBean {
            private String splj;
            private String spmc;
            private String kjsclj;
            private String kjmc;
            private String kjfwdmc;
            private String mlmc;

            public String getSplj() {
                return splj;
            }

            public String getSpmc() {
                return spmc;
            }

            public String getKjsclj() {
                return kjsclj;
            }

            public String getKjmc() {
                return kjmc;
            }

            public String getKjfwdmc() {
                return kjfwdmc;
            }

            public String getMlmc() {
                return mlmc;
            }
        }
    }
}
