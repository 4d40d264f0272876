/*
 * Holds four String fields, wtbh, wtda, wtid and wtmc, behind setters that store values unchecked
 * and getters that return them as stored; all are null until set.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

public class XiaozhuBean {
    private String wtbh;
    private String wtda;
    private String wtid;
    private String wtmc;

    public String getWtbh() {
        return wtbh;
    }

    public String getWtda() {
        return wtda;
    }

    public String getWtid() {
        return wtid;
    }

    public String getWtmc() {
        return wtmc;
    }

    public void setWtbh(String wtbh) {
        this.wtbh = wtbh;
    }

    public void setWtda(String wtda) {
        this.wtda = wtda;
    }

    public void setWtid(String wtid) {
        this.wtid = wtid;
    }

    public void setWtmc(String wtmc) {
        this.wtmc = wtmc;
    }
}
