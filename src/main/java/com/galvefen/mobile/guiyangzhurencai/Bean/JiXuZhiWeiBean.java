/*
 * Holds one record of String fields with plain getters and setters and a toString that prints them
 * all. It carries no annotations, so a name-based mapper such as Gson matches JSON keys to these
 * exact field spellings.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

public class JiXuZhiWeiBean {

    /**
     * Underscored names like dwzw_id and yxrq_start are part of that key match; renaming them
     * changes which JSON keys fill them.
     */
    private String dwzw_id;
    private String zwmc;
    private String xzdyq;
    private String xzdyz;
    private String gzdd;
    private String gzddsmc;
    private String dwxx_id;
    private String dwmc;
    private String dwlogo;
    private String gznx;
    private String xlyq;
    private String xlyqmc;
    private String yxrq_start;

    /**
     * Accessors neither validate nor convert; a field never set, or missing from the source, reads
     * back as null.
     */
    public String getDwzw_id() {
        return dwzw_id;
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

    public String getGzdd() {
        return gzdd;
    }

    public String getGzddsmc() {
        return gzddsmc;
    }

    public String getDwxx_id() {
        return dwxx_id;
    }

    public String getDwmc() {
        return dwmc;
    }

    public String getDwlogo() {
        return dwlogo;
    }

    public String getGznx() {
        return gznx;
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

    public void setDwzw_id(String dwzw_id) {
        this.dwzw_id = dwzw_id;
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

    public void setGzdd(String gzdd) {
        this.gzdd = gzdd;
    }

    public void setGzddsmc(String gzddsmc) {
        this.gzddsmc = gzddsmc;
    }

    public void setDwxx_id(String dwxx_id) {
        this.dwxx_id = dwxx_id;
    }

    public void setDwmc(String dwmc) {
        this.dwmc = dwmc;
    }

    public void setDwlogo(String dwlogo) {
        this.dwlogo = dwlogo;
    }

    public void setGznx(String gznx) {
        this.gznx = gznx;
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

    @Override
    public String toString() {
        // Prints every field in declaration order with single quotes around each value. An unset
        // field shows as dwlogo='null', the same text a field holding the string null would give.
        return "JiXuZhiWeiBean{" +
                "dwzw_id='" + dwzw_id + '\'' +
                ", zwmc='" + zwmc + '\'' +
                ", xzdyq='" + xzdyq + '\'' +
                ", xzdyz='" + xzdyz + '\'' +
                ", gzdd='" + gzdd + '\'' +
                ", gzddsmc='" + gzddsmc + '\'' +
                ", dwxx_id='" + dwxx_id + '\'' +
                ", dwmc='" + dwmc + '\'' +
                ", dwlogo='" + dwlogo + '\'' +
                ", gznx='" + gznx + '\'' +
                ", xlyq='" + xlyq + '\'' +
                ", xlyqmc='" + xlyqmc + '\'' +
                ", yxrq_start='" + yxrq_start + '\'' +
                '}';
    }
}
