/*
 * Pairs two strings, zxlx_id and xh, given at construction and changeable through setters; being
 * Serializable lets it pass through Java serialization, and toString prints both values in single
 * quotes.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import java.io.Serializable;

public class NewSortBean implements Serializable {


    String zxlx_id;
    String xh;

    public NewSortBean(String zxlx_id, String xh) {
        this.zxlx_id = zxlx_id;
        this.xh = xh;
    }


    public String getXh() {
        return xh;
    }

    public String getZxlx_id() {
        return zxlx_id;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }

    public void setZxlx_id(String zxlx_id) {
        this.zxlx_id = zxlx_id;
    }

    @Override
    public String toString() {
        return "NewSortBean{" +
                "zxlx_id='" + zxlx_id + '\'' +
                ", xh='" + xh + '\'' +
                '}';
    }
}
