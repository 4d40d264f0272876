/*
 * Holds three String fields, id, mc and sjid, set and read through unchecked setters and getters;
 * each is null until its setter runs.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

public class RMHYBean {

    private String id;
    private String mc;
    private String sjid;

    public String getId() {
        return id;
    }

    public String getMc() {
        return mc;
    }

    public String getSjid() {
        return sjid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    public void setSjid(String sjid) {
        this.sjid = sjid;
    }
}
