/*
 * Carries one record as thirteen String fields with getters and setters and no annotations, so any
 * name-based JSON mapping must use the field names, underscores included, as its keys. Nothing is
 * validated or converted, and a field whose key is absent stays null. toString reports only three
 * of the fields, so its output is short but hides the other ten.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

public class JobBean {

    private String dwlogo;
    /**
     * The underscore in dwxx_id and dwzw_id is part of the name, so the getter is getDwxx_id, and
     * renaming the field changes the key a name-based mapper expects.
     */
    private String dwxx_id;
    private String dwzw_id;
    private String gongsi;
    private String gzdd;
    private String gzddsmc;
    private String gznx;
    private String sftd;
    private String xinzi;
    private String xlyq;
    private String xlyqmc;
    private String yxrq_start;
    private String zhiwei;

    public String getDwlogo() {
        return dwlogo;
    }

    public String getDwxx_id() {
        return dwxx_id;
    }

    public String getDwzw_id() {
        return dwzw_id;
    }

    public String getGongsi() {
        return gongsi;
    }

    public String getGzdd() {
        return gzdd;
    }

    public String getGzddsmc() {
        return gzddsmc;
    }

    public String getGznx() {
        return gznx;
    }

    public String getSftd() {
        return sftd;
    }

    public String getXinzi() {
        return xinzi;
    }

    public String getXlyq() {
        return xlyq;
    }

    public String getXlyqmc() {
        return xlyqmc;
    }

    public String getYxrq_start() {
        return yxrq_start;
    }

    public String getZhiwei() {
        return zhiwei;
    }

    public void setDwlogo(String dwlogo) {
        this.dwlogo = dwlogo;
    }

    public void setDwxx_id(String dwxx_id) {
        this.dwxx_id = dwxx_id;
    }

    public void setDwzw_id(String dwzw_id) {
        this.dwzw_id = dwzw_id;
    }

    public void setGongsi(String gongsi) {
        this.gongsi = gongsi;
    }

    public void setGzdd(String gzdd) {
        this.gzdd = gzdd;
    }

    public void setGzddsmc(String gzddsmc) {
        this.gzddsmc = gzddsmc;
    }

    public void setGznx(String gznx) {
        this.gznx = gznx;
    }

    public void setSftd(String sftd) {
        this.sftd = sftd;
    }

    public void setXinzi(String xinzi) {
        this.xinzi = xinzi;
    }

    public void setXlyq(String xlyq) {
        this.xlyq = xlyq;
    }

    public void setXlyqmc(String xlyqmc) {
        this.xlyqmc = xlyqmc;
    }

    public void setYxrq_start(String yxrq_start) {
        this.yxrq_start = yxrq_start;
    }

    public void setZhiwei(String zhiwei) {
        this.zhiwei = zhiwei;
    }

    @Override
    public String toString() {
        // For example, with zhiwei "a", xinzi "b" and gongsi "c" this returns JobBean{zhiwei='a',
        // xinzi='b', gongsi='c'}, and a null field prints as 'null' inside the quotes.
        return "JobBean{" +
                "zhiwei='" + zhiwei + '\'' +
                ", xinzi='" + xinzi + '\'' +
                ", gongsi='" + gongsi + '\'' +
                '}';
    }
}
