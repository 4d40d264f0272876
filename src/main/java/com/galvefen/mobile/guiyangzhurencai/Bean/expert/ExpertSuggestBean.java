/*
 * Both outer classes are empty holders with no list field; only GssBean carries data, as three
 * read-only strings zjfcjymc, cjr and cjsj.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.expert;

/**
 * 专家建议列表
 */
public class ExpertSuggestBean {
    public static class ReturnDataBean {
        public static class GssBean {
            private String zjfcjymc;
            private String cjr;
            private String cjsj;

            public String getZjfcjymc() {
                return zjfcjymc;
            }

            public String getCjr() {
                return cjr;
            }

            public String getCjsj() {
                return cjsj;
            }
        }
    }
}
