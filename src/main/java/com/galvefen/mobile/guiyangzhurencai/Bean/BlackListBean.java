/*
 * Plain bean holding three string values through getters and setters, with no parsing helpers of
 * its own; each field stays null until a setter assigns it.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

public class BlackListBean {

    private String pbdw_id;
    private String dwxx_id;
    private String dwmc;

    public String getPbdw_id() {
        return pbdw_id;
    }

    public void setPbdw_id(String pbdw_id) {
        this.pbdw_id = pbdw_id;
    }

    public String getDwxx_id() {
        return dwxx_id;
    }

    public void setDwxx_id(String dwxx_id) {
        this.dwxx_id = dwxx_id;
    }

    public String getDwmc() {
        return dwmc;
    }

    public void setDwmc(String dwmc) {
        this.dwmc = dwmc;
    }
}
