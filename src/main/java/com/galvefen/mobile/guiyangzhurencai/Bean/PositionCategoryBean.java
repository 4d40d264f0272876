/*
 * Holds three String values behind plain getters and setters, and gives a readable text form of
 * them.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

public class PositionCategoryBean {

    private String dmid;
    private String dmmc;
    private String parentId;

    public String getDmid() {
        return dmid;
    }

    public String getDmmc() {
        return dmmc;
    }

    public String getParentId() {
        return parentId;
    }

    public void setDmid(String dmid) {
        this.dmid = dmid;
    }

    public void setDmmc(String dmmc) {
        this.dmmc = dmmc;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * String concatenation turns null into the text null. So dmid "5" with the other fields unset
     * prints PositionCategoryBean{dmid='5', dmmc='null', parentId='null'}.
     */
    @Override
    public String toString() {
        return "PositionCategoryBean{" +
                "dmid='" + dmid + '\'' +
                ", dmmc='" + dmmc + '\'' +
                ", parentId='" + parentId + '\'' +
                '}';
    }
}
