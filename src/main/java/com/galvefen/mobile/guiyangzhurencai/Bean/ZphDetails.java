/*
 * The outer class and ReturnDataBean hold no fields; only the nested DwxxsBean rows carry data.
 * ZPHdetailsActivity skips the wrappers and maps the dwxxs JSON array straight into a list of
 * DwxxsBean with Gson.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

/**
 * 招聘会参会单位
 */
public class ZphDetails {
    public static class ReturnDataBean {
        /**
         * Nine read-only strings; fbzwsl stays a String, and dwxx_id is the value
         * ZPHdetailsActivity passes to CompanyDetailsActivity when a row's logo or name is tapped.
         */
        public static class DwxxsBean {
            private String dwlgsc;
            private String dwlgfwdmc;
            private String dwmc;
            private String sshymc;
            private String szdqmc;
            private String dwgm;
            private String dwxz;
            private String fbzwsl;
            private String dwxx_id;

            public String getDwlgsc() {
                return dwlgsc;
            }

            public String getDwlgfwdmc() {
                return dwlgfwdmc;
            }

            public String getDwmc() {
                return dwmc;
            }

            public String getSshymc() {
                return sshymc;
            }

            public String getSzdqmc() {
                return szdqmc;
            }

            public String getDwgm() {
                return dwgm;
            }

            public String getDwxz() {
                return dwxz;
            }

            public String getFbzwsl() {
                return fbzwsl;
            }

            public String getDwxx_id() {
                return dwxx_id;
            }
        }
    }
}
