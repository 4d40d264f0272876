/*
 * Holds one JSON object's fields as plain strings, filled by Gson through the @SerializedName keys
 * and read back through the getters. Gson creates the object and then writes each matched key
 * straight into its field by reflection, so the setters are not on that path; they only matter for
 * code that builds or edits an instance by hand. Keys missing from the JSON leave their field
 * null, and keys the class does not declare are skipped. No field depends on another, so getters
 * and setters can be called in any order.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import com.google.gson.annotations.SerializedName;

/**
 * Declares no constructor, so Java supplies a public no-argument one for Gson to use; if a
 * constructor with parameters were added without a no-argument one, Gson would allocate the object
 * without running any constructor, and field initializers added later would be skipped.
 */
public class ZwxqjgBean {
    @SerializedName("bm_id")
    private String bmId;

    /**
     * Returns whatever Gson or setBmId last stored, including null when the key was absent or its
     * JSON value was null, so callers that compare or parse the value need their own null check.
     */
    public String getBmId() {
        return bmId;
    }

    /**
     * Stores the argument as given with no trimming or validation; an empty string and null stay
     * distinct values.
     */
    public void setBmId(String bmId) {
        this.bmId = bmId;
    }

    /**
     * Naming the key here even though it equals the field name pins the JSON name, so a
     * FieldNamingPolicy set on the Gson instance cannot rename it.
     */
    @SerializedName("bmmc")
    private String bmmc;

    public String getBmmc() {
        return bmmc;
    }

    public void setBmmc(String bmmc) {
        this.bmmc = bmmc;
    }

    @SerializedName("dwgm")
    private String dwgm;

    public String getDwgm() {
        return dwgm;
    }

    public void setDwgm(String dwgm) {
        this.dwgm = dwgm;
    }

    @SerializedName("dwgmmc")
    private String dwgmmc;

    public String getDwgmmc() {
        return dwgmmc;
    }

    public void setDwgmmc(String dwgmmc) {
        this.dwgmmc = dwgmmc;
    }

    @SerializedName("dwlgfwdmc")
    private String dwlgfwdmc;

    public String getDwlgfwdmc() {
        return dwlgfwdmc;
    }

    public void setDwlgfwdmc(String dwlgfwdmc) {
        this.dwlgfwdmc = dwlgfwdmc;
    }

    @SerializedName("dwlgkhdmc")
    private String dwlgkhdmc;

    public String getDwlgkhdmc() {
        return dwlgkhdmc;
    }

    public void setDwlgkhdmc(String dwlgkhdmc) {
        this.dwlgkhdmc = dwlgkhdmc;
    }

    @SerializedName("dwlgsc")
    private String dwlgsc;

    public String getDwlgsc() {
        return dwlgsc;
    }

    public void setDwlgsc(String dwlgsc) {
        this.dwlgsc = dwlgsc;
    }

    @SerializedName("dwmc")
    private String dwmc;

    public String getDwmc() {
        return dwmc;
    }

    public void setDwmc(String dwmc) {
        this.dwmc = dwmc;
    }

    /**
     * Keys such as dwxx_id arrive as strings; if the server sends a JSON number instead, Gson's
     * string adapter still accepts it and stores the number's text, so 1024 becomes "1024" and 5.0
     * stays "5.0". Values longer than a Java long are kept intact because no numeric conversion
     * happens.
     */
    @SerializedName("dwxx_id")
    private String dwxxId;

    public String getDwxxId() {
        return dwxxId;
    }

    public void setDwxxId(String dwxxId) {
        this.dwxxId = dwxxId;
    }

    @SerializedName("dwxz")
    private String dwxz;

    public String getDwxz() {
        return dwxz;
    }

    public void setDwxz(String dwxz) {
        this.dwxz = dwxz;
    }

    @SerializedName("dwxzmc")
    private String dwxzmc;

    public String getDwxzmc() {
        return dwxzmc;
    }

    public void setDwxzmc(String dwxzmc) {
        this.dwxzmc = dwxzmc;
    }

    @SerializedName("dwzw_id")
    private String dwzwId;

    public String getDwzwId() {
        return dwzwId;
    }

    public void setDwzwId(String dwzwId) {
        this.dwzwId = dwzwId;
    }

    @SerializedName("fldy")
    private String fldy;

    public String getFldy() {
        return fldy;
    }

    public void setFldy(String fldy) {
        this.fldy = fldy;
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

    @SerializedName("lxdh")
    private String lxdh;

    public String getLxdh() {
        return lxdh;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    @SerializedName("lxdz")
    private String lxdz;

    public String getLxdz() {
        return lxdz;
    }

    public void setLxdz(String lxdz) {
        this.lxdz = lxdz;
    }

    @SerializedName("lxr")
    private String lxr;

    public String getLxr() {
        return lxr;
    }

    public void setLxr(String lxr) {
        this.lxr = lxr;
    }

    /**
     * Like every other field this one is a String even when the JSON carries a number, so
     * arithmetic needs an explicit parse; Integer.parseInt on a null value or on text such as
     * "5.0" throws NumberFormatException.
     */
    @SerializedName("nanrs")
    private String nanrs;

    public String getNanrs() {
        return nanrs;
    }

    public void setNanrs(String nanrs) {
        this.nanrs = nanrs;
    }

    @SerializedName("nlq")
    private String nlq;

    public String getNlq() {
        return nlq;
    }

    public void setNlq(String nlq) {
        this.nlq = nlq;
    }

    /**
     * nlq and nlz are read independently and the class never compares them, so any relation
     * between the two has to be checked by the code that uses them.
     */
    @SerializedName("nlz")
    private String nlz;

    public String getNlz() {
        return nlz;
    }

    public void setNlz(String nlz) {
        this.nlz = nlz;
    }

    @SerializedName("nvrs")
    private String nvrs;

    public String getNvrs() {
        return nvrs;
    }

    public void setNvrs(String nvrs) {
        this.nvrs = nvrs;
    }

    @SerializedName("rs")
    private String rs;

    public String getRs() {
        return rs;
    }

    public void setRs(String rs) {
        this.rs = rs;
    }

    @SerializedName("sczw_id")
    private String sczwId;

    public String getSczwId() {
        return sczwId;
    }

    public void setSczwId(String sczwId) {
        this.sczwId = sczwId;
    }

    /**
     * A JSON boolean in this or any other field is stored as its text, true becoming "true"; a
     * JSON object or array cannot be read into a String field and makes Gson fail the whole parse
     * with a JsonSyntaxException.
     */
    @SerializedName("sfsczw")
    private String sfsczw;

    public String getSfsczw() {
        return sfsczw;
    }

    public void setSfsczw(String sfsczw) {
        this.sfsczw = sfsczw;
    }

    @SerializedName("sfsx")
    private String sfsx;

    public String getSfsx() {
        return sfsx;
    }

    public void setSfsx(String sfsx) {
        this.sfsx = sfsx;
    }

    @SerializedName("sfsy")
    private String sfsy;

    public String getSfsy() {
        return sfsy;
    }

    public void setSfsy(String sfsy) {
        this.sfsy = sfsy;
    }

    @SerializedName("sftdzw")
    private String sftdzw;

    public String getSftdzw() {
        return sftdzw;
    }

    public void setSftdzw(String sftdzw) {
        this.sftdzw = sftdzw;
    }

    @SerializedName("sftgzs")
    private String sftgzs;

    public String getSftgzs() {
        return sftgzs;
    }

    public void setSftgzs(String sftgzs) {
        this.sftgzs = sftgzs;
    }

    @SerializedName("sshy")
    private String sshy;

    public String getSshy() {
        return sshy;
    }

    public void setSshy(String sshy) {
        this.sshy = sshy;
    }

    @SerializedName("sshymc")
    private String sshymc;

    public String getSshymc() {
        return sshymc;
    }

    public void setSshymc(String sshymc) {
        this.sshymc = sshymc;
    }

    @SerializedName("sxzy")
    private String sxzy;

    public String getSxzy() {
        return sxzy;
    }

    public void setSxzy(String sxzy) {
        this.sxzy = sxzy;
    }

    @SerializedName("sxzymc")
    private String sxzymc;

    public String getSxzymc() {
        return sxzymc;
    }

    public void setSxzymc(String sxzymc) {
        this.sxzymc = sxzymc;
    }

    @SerializedName("syq")
    private String syq;

    public String getSyq() {
        return syq;
    }

    public void setSyq(String syq) {
        this.syq = syq;
    }

    @SerializedName("syqgz")
    private String syqgz;

    public String getSyqgz() {
        return syqgz;
    }

    public void setSyqgz(String syqgz) {
        this.syqgz = syqgz;
    }

    @SerializedName("syqmc")
    private String syqmc;

    public String getSyqmc() {
        return syqmc;
    }

    public void setSyqmc(String syqmc) {
        this.syqmc = syqmc;
    }

    @SerializedName("szdqjdmc")
    private String szdqjdmc;

    public String getSzdqjdmc() {
        return szdqjdmc;
    }

    public void setSzdqjdmc(String szdqjdmc) {
        this.szdqjdmc = szdqjdmc;
    }

    @SerializedName("szdqq")
    private String szdqq;

    public String getSzdqq() {
        return szdqq;
    }

    public void setSzdqq(String szdqq) {
        this.szdqq = szdqq;
    }

    @SerializedName("szdqqmc")
    private String szdqqmc;

    public String getSzdqqmc() {
        return szdqqmc;
    }

    public void setSzdqqmc(String szdqqmc) {
        this.szdqqmc = szdqqmc;
    }

    @SerializedName("szdqsfmc")
    private String szdqsfmc;

    public String getSzdqsfmc() {
        return szdqsfmc;
    }

    public void setSzdqsfmc(String szdqsfmc) {
        this.szdqsfmc = szdqsfmc;
    }

    @SerializedName("szdqsmc")
    private String szdqsmc;

    public String getSzdqsmc() {
        return szdqsmc;
    }

    public void setSzdqsmc(String szdqsmc) {
        this.szdqsmc = szdqsmc;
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

    @SerializedName("xxdz")
    private String xxdz;

    public String getXxdz() {
        return xxdz;
    }

    public void setXxdz(String xxdz) {
        this.xxdz = xxdz;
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

    @SerializedName("yh_id")
    private String yhId;

    public String getYhId() {
        return yhId;
    }

    public void setYhId(String yhId) {
        this.yhId = yhId;
    }

    /**
     * yxrq_end and yxrq_start are kept as raw text with no parsing, so whatever format the server
     * uses passes through unchanged, and no check that the start comes before the end is made
     * here.
     */
    @SerializedName("yxrq_end")
    private String yxrqEnd;

    public String getYxrqEnd() {
        return yxrqEnd;
    }

    public void setYxrqEnd(String yxrqEnd) {
        this.yxrqEnd = yxrqEnd;
    }

    /**
     * Of this start and end pair only yxrq_start is also declared in ZzzwlbBean, so code that
     * switches from this class to that one loses yxrq_end.
     */
    @SerializedName("yxrq_start")
    private String yxrqStart;

    public String getYxrqStart() {
        return yxrqStart;
    }

    public void setYxrqStart(String yxrqStart) {
        this.yxrqStart = yxrqStart;
    }

    @SerializedName("yxzt")
    private String yxzt;

    public String getYxzt() {
        return yxzt;
    }

    public void setYxzt(String yxzt) {
        this.yxzt = yxzt;
    }

    @SerializedName("zczj")
    private String zczj;

    public String getZczj() {
        return zczj;
    }

    public void setZczj(String zczj) {
        this.zczj = zczj;
    }

    @SerializedName("zczjmc")
    private String zczjmc;

    public String getZczjmc() {
        return zczjmc;
    }

    public void setZczjmc(String zczjmc) {
        this.zczjmc = zczjmc;
    }

    @SerializedName("zph_id")
    private String zphId;

    public String getZphId() {
        return zphId;
    }

    public void setZphId(String zphId) {
        this.zphId = zphId;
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

    @SerializedName("zprs")
    private String zprs;

    public String getZprs() {
        return zprs;
    }

    public void setZprs(String zprs) {
        this.zprs = zprs;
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
     * Every key that ZzzwlbBean declares, including this one, is also declared here with the same
     * name and String type, so one JSON object can be parsed into either class, the smaller one
     * ignoring the extra keys.
     */
    @SerializedName("zwmc")
    private String zwmc;

    public String getZwmc() {
        return zwmc;
    }

    public void setZwmc(String zwmc) {
        this.zwmc = zwmc;
    }

    @SerializedName("zwms")
    private String zwms;

    public String getZwms() {
        return zwms;
    }

    public void setZwms(String zwms) {
        this.zwms = zwms;
    }

    @SerializedName("zwyq")
    private String zwyq;

    public String getZwyq() {
        return zwyq;
    }

    public void setZwyq(String zwyq) {
        this.zwyq = zwyq;
    }

    @SerializedName("zwyxq")
    private String zwyxq;

    public String getZwyxq() {
        return zwyxq;
    }

    public void setZwyxq(String zwyxq) {
        this.zwyxq = zwyxq;
    }

    /**
     * When an instance is written back to JSON with a default Gson, null fields are left out of
     * the output, so a round trip does not recreate keys that were absent or null in the input.
     */
    @SerializedName("zwyxqmc")
    private String zwyxqmc;

    public String getZwyxqmc() {
        return zwyxqmc;
    }

    public void setZwyxqmc(String zwyxqmc) {
        this.zwyxqmc = zwyxqmc;
    }
}
