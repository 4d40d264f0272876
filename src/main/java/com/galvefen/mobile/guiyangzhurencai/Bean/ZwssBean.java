/*
 * Holds thirty String values that Gson fills from the JSON keys named in each @SerializedName
 * annotation. Every field is a String, so numeric JSON values arrive as text, and absent keys
 * leave null. The class has no parsing code of its own; Gson fills it by reflection, which needs
 * no setters. Its first four keys and sftd are the same as ZwlbBean's.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import com.google.gson.annotations.SerializedName;

public class ZwssBean {

    /**
     * Gson matches the annotation value, not the field name. The field can be renamed freely, but
     * dwzw_id must stay the exact JSON key.
     */
    @SerializedName("dwzw_id")
    private String dwzwId;
    @SerializedName("zwmc")
    private String zwmc;
    @SerializedName("xzdyq")
    private String xzdyq;
    @SerializedName("xzdyz")
    private String xzdyz;
    @SerializedName("gzxz")
    private String gzxz;
    @SerializedName("gzxzmc")
    private String gzxzmc;
    @SerializedName("gznx")
    private String gznx;
    /**
     * sjly has a getter but no setter, so apart from Gson's reflective fill its value can only be
     * read.
     */
    @SerializedName("sjly")
    private String sjly;
    @SerializedName("gzddq")
    private String gzddq;
    @SerializedName("gzddsfmc")
    private String gzddsfmc;
    @SerializedName("gzddsmc")
    private String gzddsmc;
    @SerializedName("gzddqmc")
    private String gzddqmc;
    @SerializedName("gzddjdmc")
    private String gzddjdmc;
    /**
     * The key yxrq_start keeps its underscore while the field uses camel case; the annotation
     * bridges the two.
     */
    @SerializedName("yxrq_start")
    private String yxrqStart;
    @SerializedName("xlyq")
    private String xlyq;
    @SerializedName("xlyqmc")
    private String xlyqmc;
    @SerializedName("zplx")
    private String zplx;
    @SerializedName("zplxmc")
    private String zplxmc;
    @SerializedName("dwxx_id")
    private String dwxxId;
    @SerializedName("dwmc")
    private String dwmc;
    @SerializedName("sshy")
    private String sshy;
    @SerializedName("sshymc")
    private String sshymc;
    @SerializedName("dwxz")
    private String dwxz;
    @SerializedName("dwxzmc")
    private String dwxzmc;
    @SerializedName("dwgm")
    private String dwgm;
    @SerializedName("dwgmmc")
    private String dwgmmc;
    @SerializedName("dwlgsc")
    private String dwlgsc;
    @SerializedName("dwlgkhdmc")
    private String dwlgkhdmc;
    @SerializedName("dwlgfwdmc")
    private String dwlgfwdmc;
    @SerializedName("sftd")
    private String sftd;

    /**
     * The sftd accessors come first in the class even though the field is declared last; their
     * order has no effect on Gson.
     */
    public String getSftd() {
        return sftd;
    }

    public void setSftd(String sftd) {
        this.sftd = sftd;
    }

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

    public String getGzxz() {
        return gzxz;
    }

    public void setGzxz(String gzxz) {
        this.gzxz = gzxz;
    }

    public String getGzxzmc() {
        return gzxzmc;
    }

    public void setGzxzmc(String gzxzmc) {
        this.gzxzmc = gzxzmc;
    }

    public String getGznx() {
        return gznx;
    }

    /**
     * getSjly sits between the gznx getter and setter, and it is the only accessor for sjly.
     */
    public String getSjly() {
        return sjly;
    }

    public void setGznx(String gznx) {
        this.gznx = gznx;
    }

    public String getGzddq() {
        return gzddq;
    }

    public void setGzddq(String gzddq) {
        this.gzddq = gzddq;
    }

    public String getGzddsfmc() {
        return gzddsfmc;
    }

    public void setGzddsfmc(String gzddsfmc) {
        this.gzddsfmc = gzddsfmc;
    }

    public String getGzddsmc() {
        return gzddsmc;
    }

    public void setGzddsmc(String gzddsmc) {
        this.gzddsmc = gzddsmc;
    }

    public String getGzddqmc() {
        return gzddqmc;
    }

    public void setGzddqmc(String gzddqmc) {
        this.gzddqmc = gzddqmc;
    }

    public String getGzddjdmc() {
        return gzddjdmc;
    }

    public void setGzddjdmc(String gzddjdmc) {
        this.gzddjdmc = gzddjdmc;
    }

    public String getYxrqStart() {
        return yxrqStart;
    }

    public void setYxrqStart(String yxrqStart) {
        this.yxrqStart = yxrqStart;
    }

    public String getXlyq() {
        return xlyq;
    }

    public void setXlyq(String xlyq) {
        this.xlyq = xlyq;
    }

    public String getXlyqmc() {
        return xlyqmc;
    }

    public void setXlyqmc(String xlyqmc) {
        this.xlyqmc = xlyqmc;
    }

    public String getZplx() {
        return zplx;
    }

    public void setZplx(String zplx) {
        this.zplx = zplx;
    }

    public String getZplxmc() {
        return zplxmc;
    }

    public void setZplxmc(String zplxmc) {
        this.zplxmc = zplxmc;
    }

    public String getDwxxId() {
        return dwxxId;
    }

    public void setDwxxId(String dwxxId) {
        this.dwxxId = dwxxId;
    }

    public String getDwmc() {
        return dwmc;
    }

    public void setDwmc(String dwmc) {
        this.dwmc = dwmc;
    }

    public String getSshy() {
        return sshy;
    }

    public void setSshy(String sshy) {
        this.sshy = sshy;
    }

    public String getSshymc() {
        return sshymc;
    }

    public void setSshymc(String sshymc) {
        this.sshymc = sshymc;
    }

    public String getDwxz() {
        return dwxz;
    }

    public void setDwxz(String dwxz) {
        this.dwxz = dwxz;
    }

    public String getDwxzmc() {
        return dwxzmc;
    }

    public void setDwxzmc(String dwxzmc) {
        this.dwxzmc = dwxzmc;
    }

    public String getDwgm() {
        return dwgm;
    }

    public void setDwgm(String dwgm) {
        this.dwgm = dwgm;
    }

    public String getDwgmmc() {
        return dwgmmc;
    }

    public void setDwgmmc(String dwgmmc) {
        this.dwgmmc = dwgmmc;
    }

    public String getDwlgsc() {
        return dwlgsc;
    }

    public void setDwlgsc(String dwlgsc) {
        this.dwlgsc = dwlgsc;
    }

    public String getDwlgkhdmc() {
        return dwlgkhdmc;
    }

    public void setDwlgkhdmc(String dwlgkhdmc) {
        this.dwlgkhdmc = dwlgkhdmc;
    }

    public String getDwlgfwdmc() {
        return dwlgfwdmc;
    }

    public void setDwlgfwdmc(String dwlgfwdmc) {
        this.dwlgfwdmc = dwlgfwdmc;
    }

    /**
     * Builds a one-line dump in field-declaration order, wrapping each value in single quotes. A
     * null prints as 'null', which cannot be told apart from the text "null".
     */
    @Override
    public String toString() {
        // Of the thirty fields, sjly and sftd are not part of this text, so their values never
        // appear in output built from toString. A new field shows up here only if it is added to
        // this chain.
        return "ZwssBean{" +
                "dwzwId='" + dwzwId + '\'' +
                ", zwmc='" + zwmc + '\'' +
                ", xzdyq='" + xzdyq + '\'' +
                ", xzdyz='" + xzdyz + '\'' +
                ", gzxz='" + gzxz + '\'' +
                ", gzxzmc='" + gzxzmc + '\'' +
                ", gznx='" + gznx + '\'' +
                ", gzddq='" + gzddq + '\'' +
                ", gzddsfmc='" + gzddsfmc + '\'' +
                ", gzddsmc='" + gzddsmc + '\'' +
                ", gzddqmc='" + gzddqmc + '\'' +
                ", gzddjdmc='" + gzddjdmc + '\'' +
                ", yxrqStart='" + yxrqStart + '\'' +
                ", xlyq='" + xlyq + '\'' +
                ", xlyqmc='" + xlyqmc + '\'' +
                ", zplx='" + zplx + '\'' +
                ", zplxmc='" + zplxmc + '\'' +
                ", dwxxId='" + dwxxId + '\'' +
                ", dwmc='" + dwmc + '\'' +
                ", sshy='" + sshy + '\'' +
                ", sshymc='" + sshymc + '\'' +
                ", dwxz='" + dwxz + '\'' +
                ", dwxzmc='" + dwxzmc + '\'' +
                ", dwgm='" + dwgm + '\'' +
                ", dwgmmc='" + dwgmmc + '\'' +
                ", dwlgsc='" + dwlgsc + '\'' +
                ", dwlgkhdmc='" + dwlgkhdmc + '\'' +
                ", dwlgfwdmc='" + dwlgfwdmc + '\'' +
                '}';
    }
}
