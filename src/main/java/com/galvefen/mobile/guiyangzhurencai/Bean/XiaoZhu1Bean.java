/*
 * Holds three String fields with getters and setters and no annotations. A reflective JSON mapper
 * with default naming would therefore match keys spelled exactly like the fields, underscore
 * included, as in "flx_id".
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

public class XiaoZhu1Bean {
    private String flx_id;
    private String flxmc;
    private String flxwtbh;

    public String getFlx_id() {
        return flx_id;
    }

    public String getFlxmc() {
        return flxmc;
    }

    public String getFlxwtbh() {
        return flxwtbh;
    }

    public void setFlx_id(String flx_id) {
        this.flx_id = flx_id;
    }

    public void setFlxmc(String flxmc) {
        this.flxmc = flxmc;
    }

    public void setFlxwtbh(String flxwtbh) {
        this.flxwtbh = flxwtbh;
    }
}
