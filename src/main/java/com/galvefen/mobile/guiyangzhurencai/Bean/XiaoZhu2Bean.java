/*
 * Holds three String fields with getters and setters and no annotations. A reflective JSON mapper
 * with default naming would therefore match keys spelled exactly like the fields, underscore
 * included, as in "zlx_id".
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

public class XiaoZhu2Bean {
    private String zlx_id;
    private String zlxmc;
    private String zlxwtbh;

    public String getZlx_id() {
        return zlx_id;
    }

    public String getZlxmc() {
        return zlxmc;
    }

    public String getZlxwtbh() {
        return zlxwtbh;
    }

    public void setZlx_id(String zlx_id) {
        this.zlx_id = zlx_id;
    }

    public void setZlxmc(String zlxmc) {
        this.zlxmc = zlxmc;
    }

    public void setZlxwtbh(String zlxwtbh) {
        this.zlxwtbh = zlxwtbh;
    }
}
