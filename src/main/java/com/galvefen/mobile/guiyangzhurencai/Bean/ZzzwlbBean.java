/*
 * Gson target for a subset of the keys declared by ZwxqjgBean, all kept as Strings; Gson fills the
 * fields by reflection from matching JSON keys, leaves absent ones null and ignores the rest. Each
 * of its nineteen keys has the same name in ZwxqjgBean, so the same JSON object can be parsed into
 * either class.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import com.google.gson.annotations.SerializedName;

/**
 * Relies on the implicit no-argument constructor for Gson, and its setters are used only by code
 * that fills an instance by hand.
 */
public class ZzzwlbBean {
    /**
     * dwzw_id reaches dwzwId only through this annotation; without it, Gson with the default
     * naming policy would look for a key named dwzwId and leave the field null.
     */
    @SerializedName("dwzw_id")
    private String dwzwId;

    public String getDwzwId() {
        return dwzwId;
    }

    public void setDwzwId(String dwzwId) {
        this.dwzwId = dwzwId;
    }

    @SerializedName("gzddjdmc")
    private String gzddjdmc;

    public String getGzddjdmc() {
        return gzddjdmc;
    }

    public void setGzddjdmc(String gzddjdmc) {
        this.gzddjdmc = gzddjdmc;
    }

    @SerializedName("gzddq")
    private String gzddq;

    public String getGzddq() {
        return gzddq;
    }

    public void setGzddq(String gzddq) {
        this.gzddq = gzddq;
    }

    @SerializedName("gzddqmc")
    private String gzddqmc;

    public String getGzddqmc() {
        return gzddqmc;
    }

    public void setGzddqmc(String gzddqmc) {
        this.gzddqmc = gzddqmc;
    }

    @SerializedName("gzddsfmc")
    private String gzddsfmc;

    public String getGzddsfmc() {
        return gzddsfmc;
    }

    public void setGzddsfmc(String gzddsfmc) {
        this.gzddsfmc = gzddsfmc;
    }

    @SerializedName("gzddsmc")
    private String gzddsmc;

    public String getGzddsmc() {
        return gzddsmc;
    }

    public void setGzddsmc(String gzddsmc) {
        this.gzddsmc = gzddsmc;
    }

    @SerializedName("gznx")
    private String gznx;

    public String getGznx() {
        return gznx;
    }

    public void setGznx(String gznx) {
        this.gznx = gznx;
    }

    @SerializedName("gzxz")
    private String gzxz;

    public String getGzxz() {
        return gzxz;
    }

    public void setGzxz(String gzxz) {
        this.gzxz = gzxz;
    }

    @SerializedName("gzxzmc")
    private String gzxzmc;

    public String getGzxzmc() {
        return gzxzmc;
    }

    public void setGzxzmc(String gzxzmc) {
        this.gzxzmc = gzxzmc;
    }

    @SerializedName("xlyq")
    private String xlyq;

    public String getXlyq() {
        return xlyq;
    }

    public void setXlyq(String xlyq) {
        this.xlyq = xlyq;
    }

    @SerializedName("xlyqmc")
    private String xlyqmc;

    public String getXlyqmc() {
        return xlyqmc;
    }

    public void setXlyqmc(String xlyqmc) {
        this.xlyqmc = xlyqmc;
    }

    @SerializedName("xzdyq")
    private String xzdyq;

    public String getXzdyq() {
        return xzdyq;
    }

    public void setXzdyq(String xzdyq) {
        this.xzdyq = xzdyq;
    }

    @SerializedName("xzdyz")
    private String xzdyz;

    public String getXzdyz() {
        return xzdyz;
    }

    public void setXzdyz(String xzdyz) {
        this.xzdyz = xzdyz;
    }

    /**
     * This class declares yxrq_start but not yxrq_end, so an end value in the JSON is dropped
     * during parsing and is not available from this bean.
     */
    @SerializedName("yxrq_start")
    private String yxrqStart;

    public String getYxrqStart() {
        return yxrqStart;
    }

    public void setYxrqStart(String yxrqStart) {
        this.yxrqStart = yxrqStart;
    }


    @SerializedName("zplx")
    private String zplx;

    public String getZplx() {
        return zplx;
    }

    public void setZplx(String zplx) {
        this.zplx = zplx;
    }

    @SerializedName("zplxmc")
    private String zplxmc;

    public String getZplxmc() {
        return zplxmc;
    }

    public void setZplxmc(String zplxmc) {
        this.zplxmc = zplxmc;
    }

    @SerializedName("zwlx")
    private String zwlx;

    public String getZwlx() {
        return zwlx;
    }

    public void setZwlx(String zwlx) {
        this.zwlx = zwlx;
    }

    @SerializedName("zwlxmc")
    private String zwlxmc;

    public String getZwlxmc() {
        return zwlxmc;
    }

    public void setZwlxmc(String zwlxmc) {
        this.zwlxmc = zwlxmc;
    }

    /**
     * Values such as zwmc are returned exactly as received; a JSON number or boolean arrives as
     * its text, and an object or array makes the parse fail.
     */
    @SerializedName("zwmc")
    private String zwmc;

    public String getZwmc() {
        return zwmc;
    }

    public void setZwmc(String zwmc) {
        this.zwmc = zwmc;
    }
}
