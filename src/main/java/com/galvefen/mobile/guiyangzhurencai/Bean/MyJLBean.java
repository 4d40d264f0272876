/*
 * Holds one record of nine String fields with plain getters and setters and no parsing or
 * validation, so every value is whatever the caller stored, and null by default. It implements
 * Serializable, so instances can go through Java serialization, for example as an Intent extra or
 * in a Bundle.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field therefore makes previously serialized instances fail to read back.
 */
public class MyJLBean implements Serializable {

    private String jlID;
    private String jlName;
    private String jlfwxz;
    private String jlxgrq;
    private String touxiangUrl;
    private String refreshTime;
    private String isMoren;
    private String wanZhengDu;
    private String sfwz;

    public String getJlID() {
        return jlID;
    }

    public void setJlID(String jlID) {
        this.jlID = jlID;
    }

    public String getJlName() {
        return jlName;
    }

    public void setJlName(String jlName) {
        this.jlName = jlName;
    }

    public String getJlfwxz() {
        return jlfwxz;
    }

    public void setJlfwxz(String jlfwxz) {
        this.jlfwxz = jlfwxz;
    }

    public String getJlxgrq() {
        return jlxgrq;
    }

    public void setJlxgrq(String jlxgrq) {
        this.jlxgrq = jlxgrq;
    }

    public String getTouxiangUrl() {
        return touxiangUrl;
    }

    public void setTouxiangUrl(String touxiangUrl) {
        this.touxiangUrl = touxiangUrl;
    }

    public String getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(String refreshTime) {
        this.refreshTime = refreshTime;
    }

    public String getIsMoren() {
        return isMoren;
    }

    public void setIsMoren(String isMoren) {
        this.isMoren = isMoren;
    }

    public String getWanZhengDu() {
        return wanZhengDu;
    }

    public void setWanZhengDu(String wanZhengDu) {
        this.wanZhengDu = wanZhengDu;
    }

    public String getSfwz() {
        return sfwz;
    }

    public void setSfwz(String sfwz) {
        this.sfwz = sfwz;
    }
}
