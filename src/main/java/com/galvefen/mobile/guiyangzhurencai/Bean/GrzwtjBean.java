/*
 * Holds one flat record of String fields that Gson fills from JSON, with @SerializedName fixing
 * each field's JSON key independently of its Java name. Getters and setters move values in and out
 * without checks, and toString prints every field.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import com.google.gson.annotations.SerializedName;

public class GrzwtjBean {

    /**
     * Gson reads and writes the annotated key, not the field name. Here the two agree, so renaming
     * the Java field alone leaves the mapping intact.
     */
    @SerializedName("dwzw_id")
    private String dwzw_id;
    @SerializedName("gzddjdmc")
    private String gzddjdmc;
    @SerializedName("zwmc")
    private String zwmc;
    @SerializedName("xzdyq")
    private String xzdyq;
    @SerializedName("xzdyz")
    private String xzdyz;
    @SerializedName("xlyq")
    private String xlyq;
    @SerializedName("xlyqmc")
    private String xlyqmc;
    @SerializedName("gznx")
    private String gznx;
    /**
     * Key and field name differ here: the JSON key yxrq_start fills yxrqStart. Without this
     * annotation yxrqStart would stay null after parsing, and the same holds for dwxxId below.
     */
    @SerializedName("yxrq_start")
    private String yxrqStart;
    @SerializedName("zplx")
    private String zplx;
    @SerializedName("zplxmc")
    private String zplxmc;
    /**
     * Maps dwxx_id onto a camel-case field, while dwzw_id above keeps its underscore; the getters
     * follow each field's own spelling, getDwzw_id versus getDwxxId.
     */
    @SerializedName("dwxx_id")
    private String dwxxId;
    @SerializedName("dwmc")
    private String dwmc;
    @SerializedName("dwlgsc")
    private String dwlgsc;
    @SerializedName("dwlgkhdmc")
    private String dwlgkhdmc;
    @SerializedName("dwlgfwdmc")
    private String dwlgfwdmc;
    @SerializedName("gzddsfmc")
    private String gzddsfmc;

    /**
     * Getters return the stored String as is, which is null for any key absent from the parsed
     * JSON.
     */
    public String getDwzw_id() {
        return dwzw_id;
    }

    public String getGzddjdmc() {
        return gzddjdmc;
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

    public String getXlyq() {
        return xlyq;
    }

    public String getXlyqmc() {
        return xlyqmc;
    }

    public String getGznx() {
        return gznx;
    }

    public String getYxrqStart() {
        return yxrqStart;
    }

    public String getZplx() {
        return zplx;
    }

    public String getZplxmc() {
        return zplxmc;
    }

    public String getDwxxId() {
        return dwxxId;
    }

    public String getDwmc() {
        return dwmc;
    }


    public String getDwlgsc() {
        return dwlgsc;
    }

    public String getDwlgkhdmc() {
        return dwlgkhdmc;
    }

    public String getDwlgfwdmc() {
        return dwlgfwdmc;
    }

    public String getGzddsfmc() {
        return gzddsfmc;
    }

    public void setDwzw_id(String dwzw_id) {
        this.dwzw_id = dwzw_id;
    }

    public void setGzddjdmc(String gzddjdmc) {
        this.gzddjdmc = gzddjdmc;
    }

    public void setZwmc(String zwmc) {
        this.zwmc = zwmc;
    }

    public void setXzdyq(String xzdyq) {
        this.xzdyq = xzdyq;
    }

    public void setXzdyz(String xzdyz) {
        this.xzdyz = xzdyz;
    }

    public void setXlyq(String xlyq) {
        this.xlyq = xlyq;
    }

    public void setXlyqmc(String xlyqmc) {
        this.xlyqmc = xlyqmc;
    }

    public void setGznx(String gznx) {
        this.gznx = gznx;
    }

    public void setYxrqStart(String yxrqStart) {
        this.yxrqStart = yxrqStart;
    }

    public void setZplx(String zplx) {
        this.zplx = zplx;
    }

    public void setZplxmc(String zplxmc) {
        this.zplxmc = zplxmc;
    }

    public void setDwxxId(String dwxxId) {
        this.dwxxId = dwxxId;
    }

    public void setDwmc(String dwmc) {
        this.dwmc = dwmc;
    }

    public void setDwlgsc(String dwlgsc) {
        this.dwlgsc = dwlgsc;
    }

    public void setDwlgkhdmc(String dwlgkhdmc) {
        this.dwlgkhdmc = dwlgkhdmc;
    }

    public void setDwlgfwdmc(String dwlgfwdmc) {
        this.dwlgfwdmc = dwlgfwdmc;
    }

    public void setGzddsfmc(String gzddsfmc) {
        this.gzddsfmc = gzddsfmc;
    }

    @Override
    public String toString() {
        // Lists all fields in declaration order, using Java names, so yxrqStart and dwxxId appear
        // as such rather than under their JSON keys. A null field prints as dwmc='null', which
        // reads the same as a field holding the text null.
        return "GrzwtjBean{" +
                "dwzw_id='" + dwzw_id + '\'' +
                ", gzddjdmc='" + gzddjdmc + '\'' +
                ", zwmc='" + zwmc + '\'' +
                ", xzdyq='" + xzdyq + '\'' +
                ", xzdyz='" + xzdyz + '\'' +
                ", xlyq='" + xlyq + '\'' +
                ", xlyqmc='" + xlyqmc + '\'' +
                ", gznx='" + gznx + '\'' +
                ", yxrqStart='" + yxrqStart + '\'' +
                ", zplx='" + zplx + '\'' +
                ", zplxmc='" + zplxmc + '\'' +
                ", dwxxId='" + dwxxId + '\'' +
                ", dwmc='" + dwmc + '\'' +
                ", dwlgsc='" + dwlgsc + '\'' +
                ", dwlgkhdmc='" + dwlgkhdmc + '\'' +
                ", dwlgfwdmc='" + dwlgfwdmc + '\'' +
                ", gzddsfmc='" + gzddsfmc + '\'' +
                '}';
    }
}
