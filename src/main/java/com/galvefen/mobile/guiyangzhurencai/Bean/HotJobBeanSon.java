/*
 * Leaf node of the HotJobBean tree, a mutable pair of hyid and hymc strings with getters and
 * setters.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

/**
 * 热门行业的子行业
 */
public class HotJobBeanSon {
    private String hyid;
    private String hymc;

    public String getHyid() {
        return hyid;
    }

    public void setHyid(String hyid) {
        this.hyid = hyid;
    }

    public String getHymc() {
        return hymc;
    }

    public void setHymc(String hymc) {
        this.hymc = hymc;
    }
}
