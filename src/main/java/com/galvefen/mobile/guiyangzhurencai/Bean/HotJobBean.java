/*
 * Parent node of a two-level tree: hyid and hymc strings plus a children list of HotJobBeanSon.
 * hyid has a setter but no getter, so only hymc and children can be read back.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import java.util.List;

/**
 * 热门行业
 */
public class HotJobBean {
    private String hyid;
    private String hymc;
    private List<HotJobBeanSon> children;

    public void setHyid(String hyid) {
        this.hyid = hyid;
    }

    public String getHymc() {
        return hymc;
    }

    public void setHymc(String hymc) {
        this.hymc = hymc;
    }

    public List<HotJobBeanSon> getChildren() {
        return children;
    }

    public void setChildren(List<HotJobBeanSon> children) {
        this.children = children;
    }
}
