/*
 * Holds one record that Gson maps from JSON: twenty-two String fields, each pinned to a JSON key
 * by @SerializedName, exposed through plain getters and setters. The class has no constructor and
 * no logic. Gson writes the fields directly by reflection, so a key missing from the JSON leaves
 * its field null. Every value stays as the text Gson read, so any parsing or comparison of these
 * values has to happen in the code that reads the bean.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import com.google.gson.annotations.SerializedName;

public class ScjjgBean {
    @SerializedName("dwmc")
    private String dwmc;
    /**
     * The key has an underscore but the field is camelCase. "dwxx_id" reaches dwxxId only through
     * this annotation. Without it, Gson's default naming would look for a "dwxxId" key and leave
     * the field null.
     */
    @SerializedName("dwxx_id")
    private String dwxxId;
    @SerializedName("dwzw_id")
    private String dwzwId;
    @SerializedName("gzddjdmc")
    private String gzddjdmc;
    @SerializedName("gzddq")
    private String gzddq;
    @SerializedName("gzddqmc")
    private String gzddqmc;
    @SerializedName("gzddsfmc")
    private String gzddsfmc;
    @SerializedName("gzddsmc")
    private String gzddsmc;
    /**
     * Every field is a String. Gson's string adapter also accepts a JSON number or boolean and
     * stores its text, so a numeric value under this key still parses instead of failing.
     */
    @SerializedName("gznx")
    private String gznx;
    @SerializedName("scrq")
    private String scrq;
    @SerializedName("sczw_id")
    private String sczwId;
    @SerializedName("sftd")
    private String sftd;
    @SerializedName("xlyq")
    private String xlyq;
    @SerializedName("xlyqmc")
    private String xlyqmc;
    @SerializedName("xzdyq")
    private String xzdyq;
    @SerializedName("xzdyz")
    private String xzdyz;
    @SerializedName("yh_id")
    private String yhId;
    @SerializedName("yxzt")
    private String yxzt;
    @SerializedName("zplx")
    private String zplx;
    @SerializedName("zplxmc")
    private String zplxmc;
    @SerializedName("zprs")
    private String zprs;
    @SerializedName("zwmc")
    private String zwmc;

    /**
     * Getters return exactly what Gson stored, or null when the key was absent or held JSON null,
     * so callers must check for null before using a value.
     */
    public String getDwmc() {
        return dwmc;
    }

    public String getDwxxId() {
        return dwxxId;
    }

    public String getDwzwId() {
        return dwzwId;
    }

    public String getGzddjdmc() {
        return gzddjdmc;
    }

    public String getGzddq() {
        return gzddq;
    }

    public String getGzddqmc() {
        return gzddqmc;
    }

    public String getGzddsfmc() {
        return gzddsfmc;
    }

    public String getGzddsmc() {
        return gzddsmc;
    }

    public String getGznx() {
        return gznx;
    }

    public String getScrq() {
        return scrq;
    }

    public String getSczwId() {
        return sczwId;
    }

    public String getSftd() {
        return sftd;
    }

    public String getXlyq() {
        return xlyq;
    }

    public String getXlyqmc() {
        return xlyqmc;
    }

    public String getXzdyq() {
        return xzdyq;
    }

    public String getXzdyz() {
        return xzdyz;
    }

    public String getYhId() {
        return yhId;
    }

    public String getYxzt() {
        return yxzt;
    }

    public String getZplx() {
        return zplx;
    }

    public String getZplxmc() {
        return zplxmc;
    }

    public String getZprs() {
        return zprs;
    }

    public String getZwmc() {
        return zwmc;
    }

    /**
     * Setters only assign: nothing checks, trims or converts the value. Gson does not call them,
     * because it writes the fields directly.
     */
    public void setDwmc(String dwmc) {
        this.dwmc = dwmc;
    }

    public void setDwxxId(String dwxxId) {
        this.dwxxId = dwxxId;
    }

    public void setDwzwId(String dwzwId) {
        this.dwzwId = dwzwId;
    }

    public void setGzddjdmc(String gzddjdmc) {
        this.gzddjdmc = gzddjdmc;
    }

    public void setGzddq(String gzddq) {
        this.gzddq = gzddq;
    }

    public void setGzddqmc(String gzddqmc) {
        this.gzddqmc = gzddqmc;
    }

    public void setGzddsfmc(String gzddsfmc) {
        this.gzddsfmc = gzddsfmc;
    }

    public void setGzddsmc(String gzddsmc) {
        this.gzddsmc = gzddsmc;
    }

    public void setGznx(String gznx) {
        this.gznx = gznx;
    }

    public void setScrq(String scrq) {
        this.scrq = scrq;
    }

    public void setSczwId(String sczwId) {
        this.sczwId = sczwId;
    }

    public void setSftd(String sftd) {
        this.sftd = sftd;
    }

    public void setXlyq(String xlyq) {
        this.xlyq = xlyq;
    }

    public void setXlyqmc(String xlyqmc) {
        this.xlyqmc = xlyqmc;
    }

    public void setXzdyq(String xzdyq) {
        this.xzdyq = xzdyq;
    }

    public void setXzdyz(String xzdyz) {
        this.xzdyz = xzdyz;
    }

    public void setYhId(String yhId) {
        this.yhId = yhId;
    }

    public void setYxzt(String yxzt) {
        this.yxzt = yxzt;
    }

    public void setZplx(String zplx) {
        this.zplx = zplx;
    }

    public void setZplxmc(String zplxmc) {
        this.zplxmc = zplxmc;
    }

    public void setZprs(String zprs) {
        this.zprs = zprs;
    }

    public void setZwmc(String zwmc) {
        this.zwmc = zwmc;
    }
}
