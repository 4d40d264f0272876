/*
 * Holds five String values that Gson fills from the JSON keys named in the @SerializedName
 * annotations, so a field name can differ from its key, as dwzwId does from dwzw_id.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import com.google.gson.annotations.SerializedName;

public class ZwlbBean {

    /**
     * These five keys match ZwssBean's first four and its sftd key, so one JSON object parses into
     * either class. Absent keys leave the fields null.
     */
    @SerializedName("dwzw_id")
    private String dwzwId;
    @SerializedName("zwmc")
    private String zwmc;
    @SerializedName("xzdyq")
    private String xzdyq;
    @SerializedName("xzdyz")
    private String xzdyz;
    @SerializedName("sftd")
    private String sftd;

    public String getDwzwId() {
        return dwzwId;
    }

    public void setDwzwId(String dwzwId) {
        this.dwzwId = dwzwId;
    }

    public String getZwmc() {
        return zwmc;
    }

    public void setZwmc(String zwmc) {
        this.zwmc = zwmc;
    }

    public String getXzdyq() {
        return xzdyq;
    }

    public void setXzdyq(String xzdyq) {
        this.xzdyq = xzdyq;
    }

    public String getXzdyz() {
        return xzdyz;
    }

    public void setXzdyz(String xzdyz) {
        this.xzdyz = xzdyz;
    }

    public String getSftd() {
        return sftd;
    }

    public void setSftd(String sftd) {
        this.sftd = sftd;
    }
}
