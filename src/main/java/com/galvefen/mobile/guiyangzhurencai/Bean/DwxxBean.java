/*
 * Holds one record that Gson reads from JSON into five text fields, with the JSON keys fixed by
 * the SerializedName annotations; the accessors and toString only read or write those fields.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import com.google.gson.annotations.SerializedName;

public class DwxxBean {
    /**
     * Maps the key dwxx_id onto the field dwxxId; the other four keys equal their field names, so
     * Gson's default naming would map them the same way without the annotation.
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

    public String getDwlgfwdmc() {
        return this.dwlgfwdmc;
    }

    public String getDwlgkhdmc() {
        return this.dwlgkhdmc;
    }

    public String getDwlgsc() {
        return this.dwlgsc;
    }

    public String getDwmc() {
        return this.dwmc;
    }

    public String getDwxxId() {
        return this.dwxxId;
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

    public void setDwxxId(String dwxxId) {
        this.dwxxId = dwxxId;
    }

    /**
     * A field that was never set prints as the word null inside the quotes, e.g. dwmc='null'.
     */
    public String toString() {
        return "DwxxBean{dwxxId='" + this.dwxxId + "', dwmc='" + this.dwmc + "', dwlgsc='" + this.dwlgsc + "', dwlgkhdmc='" + this.dwlgkhdmc + "', dwlgfwdmc='" + this.dwlgfwdmc + "'}";
    }
}
