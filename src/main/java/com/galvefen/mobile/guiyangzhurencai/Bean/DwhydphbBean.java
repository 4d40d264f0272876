/*
 * Read-only row of six strings, including dwxx_id, that can only be filled by reflective
 * deserialization since there are no setters or constructor; zpzws is kept as a String, not a
 * number.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

/**
 * 单位活跃度排行
 */
public class DwhydphbBean {
    private String dwxx_id;
    private String dwmc;
    private String sshymc;
    private String dwxzmc;
    private String dwgmmc;
    private String zpzws;

    public String getDwxx_id() {
        return dwxx_id;
    }

    public String getDwmc() {
        return dwmc;
    }

    public String getSshymc() {
        return sshymc;
    }

    public String getDwxzmc() {
        return dwxzmc;
    }

    public String getDwgmmc() {
        return dwgmmc;
    }

    public String getZpzws() {
        return zpzws;
    }
}
