/*
 * Holds one record parsed from JSON with Gson. Each @SerializedName annotation ties a field to the
 * JSON key with the same text, so a Java name can differ from its key, as grjlId does from
 * grjl_id. All ten fields are Strings with plain getters and setters and no checks, so a key
 * missing from the JSON leaves its field null, and callers must handle that.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import com.google.gson.annotations.SerializedName;

public class JllbBean {
    /**
     * The annotation, not the field name, decides the key: renaming grjlId alone keeps parsing
     * intact, but changing the annotation string breaks the match with grjl_id.
     */
    @SerializedName("grjl_id")
    private String grjlId;

    @SerializedName("jlfwxz")
    private String jlfwxz;

    @SerializedName("jlmc")
    private String jlmc;

    @SerializedName("jlwzd")
    private String jlwzd;

    @SerializedName("jlxgrq")
    private String jlxgrq;

    @SerializedName("sctxlj")
    private String sctxlj;


    /**
     * Kept as a String like every other field, so whatever text arrives, including an empty value,
     * passes through without conversion.
     */
    @SerializedName("sfmrjl")
    private String sfmrjl;

    @SerializedName("sfwz")
    private String sfwz;

    @SerializedName("txfwdmc")
    private String txfwdmc;

    @SerializedName("txkhdmc")
    private String txkhdmc;

    public String getGrjlId() {
        return grjlId;
    }

    public String getJlfwxz() {
        return jlfwxz;
    }

    public String getJlmc() {
        return jlmc;
    }

    public String getJlwzd() {
        return jlwzd;
    }

    public String getJlxgrq() {
        return jlxgrq;
    }

    public String getSctxlj() {
        return sctxlj;
    }

    public String getSfmrjl() {
        return sfmrjl;
    }

    public String getSfwz() {
        return sfwz;
    }

    public String getTxfwdmc() {
        return txfwdmc;
    }

    public String getTxkhdmc() {
        return txkhdmc;
    }

    public void setGrjlId(String grjlId) {
        this.grjlId = grjlId;
    }

    public void setJlfwxz(String jlfwxz) {
        this.jlfwxz = jlfwxz;
    }

    public void setJlmc(String jlmc) {
        this.jlmc = jlmc;
    }

    public void setJlwzd(String jlwzd) {
        this.jlwzd = jlwzd;
    }

    public void setJlxgrq(String jlxgrq) {
        this.jlxgrq = jlxgrq;
    }

    public void setSctxlj(String sctxlj) {
        this.sctxlj = sctxlj;
    }

    public void setSfmrjl(String sfmrjl) {
        this.sfmrjl = sfmrjl;
    }

    public void setSfwz(String sfwz) {
        this.sfwz = sfwz;
    }

    public void setTxfwdmc(String txfwdmc) {
        this.txfwdmc = txfwdmc;
    }

    public void setTxkhdmc(String txkhdmc) {
        this.txkhdmc = txkhdmc;
    }
}
