/*
 * Holds one banner entry, read through Gson with each private field bound to a JSON key by
 * @SerializedName and exposed through plain getters and setters.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import com.google.gson.annotations.SerializedName;

/**
 * Defines no parsing helpers of its own, unlike the reply beans in this package, so callers must
 * build a Gson and parse into this class directly.
 */
public class BannersBean {
    /**
     * Only banner_id differs from its field name bannerId. The other annotations repeat the field
     * name, which keeps each JSON key fixed even if a Java field is renamed.
     */
    @SerializedName("banner_id")
    private String bannerId;
    @SerializedName("gglx")
    private String gglx;
    @SerializedName("ggnrlx")
    private String ggnrlx;
    @SerializedName("ggtpfwdmc")
    private String ggtpfwdmc;
    @SerializedName("ggtpkhdmc")
    private String ggtpkhdmc;
    @SerializedName("ggtpsclj")
    private String ggtpsclj;
    @SerializedName("kssj")
    private String kssj;
    @SerializedName("ljbs")
    private String ljbs;
    @SerializedName("xh")
    private String xh;

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public String getGglx() {
        return gglx;
    }

    public void setGglx(String gglx) {
        this.gglx = gglx;
    }

    public String getGgnrlx() {
        return ggnrlx;
    }

    public void setGgnrlx(String ggnrlx) {
        this.ggnrlx = ggnrlx;
    }

    public String getGgtpfwdmc() {
        return ggtpfwdmc;
    }

    public void setGgtpfwdmc(String ggtpfwdmc) {
        this.ggtpfwdmc = ggtpfwdmc;
    }

    public String getGgtpkhdmc() {
        return ggtpkhdmc;
    }

    public void setGgtpkhdmc(String ggtpkhdmc) {
        this.ggtpkhdmc = ggtpkhdmc;
    }

    public String getGgtpsclj() {
        return ggtpsclj;
    }

    public void setGgtpsclj(String ggtpsclj) {
        this.ggtpsclj = ggtpsclj;
    }

    public String getKssj() {
        return kssj;
    }

    public void setKssj(String kssj) {
        this.kssj = kssj;
    }

    public String getLjbs() {
        return ljbs;
    }

    public void setLjbs(String ljbs) {
        this.ljbs = ljbs;
    }

    public String getXh() {
        return xh;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }
}
