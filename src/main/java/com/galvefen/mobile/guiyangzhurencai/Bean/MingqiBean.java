/*
 * Holds one record as ten String fields with plain getters and setters and no annotations, so a
 * name-based JSON mapper must find keys spelled exactly like the fields, dwxx_id included. Values
 * are stored as given without parsing, and fields that are never filled stay null.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

public class MingqiBean {

    private String dwlgfwdmc;
    private String dwlgkhdmc;
    private String dwlgsc;
    private String dwmc;
    private String dwxx_id;
    private String dwxz;
    private String sshy;
    private String szdqq;
    /**
     * zprs and zpzws are Strings like the rest, so any arithmetic on them needs parsing by the
     * caller, who must also handle null or non-numeric text.
     */
    private String zprs;
    private String zpzws;

    public String getDwlgfwdmc() {
        return dwlgfwdmc;
    }

    public String getDwlgkhdmc() {
        return dwlgkhdmc;
    }

    public String getDwlgsc() {
        return dwlgsc;
    }

    public String getDwmc() {
        return dwmc;
    }

    public String getDwxx_id() {
        return dwxx_id;
    }

    public String getDwxz() {
        return dwxz;
    }

    public String getSshy() {
        return sshy;
    }

    public String getSzdqq() {
        return szdqq;
    }

    public String getZprs() {
        return zprs;
    }

    public String getZpzws() {
        return zpzws;
    }

    public void setDwlgfwdmc(String dwlgfwdmc) {
        this.dwlgfwdmc = dwlgfwdmc;
    }

    public void setDwlgkhdmc(String dwlgkhdmc) {
        this.dwlgkhdmc = dwlgkhdmc;
    }

    public void setDwlgsc(String dwlgsc) {
        this.dwlgsc = dwlgsc;
    }

    public void setDwmc(String dwmc) {
        this.dwmc = dwmc;
    }

    public void setDwxx_id(String dwxx_id) {
        this.dwxx_id = dwxx_id;
    }

    public void setDwxz(String dwxz) {
        this.dwxz = dwxz;
    }

    public void setSshy(String sshy) {
        this.sshy = sshy;
    }

    public void setSzdqq(String szdqq) {
        this.szdqq = szdqq;
    }

    public void setZprs(String zprs) {
        this.zprs = zprs;
    }

    public void setZpzws(String zpzws) {
        this.zpzws = zpzws;
    }

    @Override
    public String toString() {
        // Unlike JobBean.toString, this lists all ten fields, though not in declaration order, and
        // a null field appears as 'null' in quotes, for example dwmc='null'.
        return "MingqiBean{" +
                "dwmc='" + dwmc + '\'' +
                ", zpzws='" + zpzws + '\'' +
                ", zprs='" + zprs + '\'' +
                ", szdqq='" + szdqq + '\'' +
                ", sshy='" + sshy + '\'' +
                ", dwxz='" + dwxz + '\'' +
                ", dwxx_id='" + dwxx_id + '\'' +
                ", dwlgsc='" + dwlgsc + '\'' +
                ", dwlgfwdmc='" + dwlgfwdmc + '\'' +
                ", dwlgkhdmc='" + dwlgkhdmc + '\'' +
                '}';
    }
}
