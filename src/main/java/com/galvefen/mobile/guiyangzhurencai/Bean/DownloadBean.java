/*
 * Mutable record for one local file entry, holding name, daxiao, geshi, time and path strings, an
 * int zhuangtai and a java.io.File. Callers fill it one setter at a time, and nothing here derives
 * one field from another, so the strings are not checked against the File.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import java.io.File;

/**
 * 我的下载里的本地文件
 */
public class DownloadBean {
    private String name;
    private String daxiao;
    private String geshi;
    private String time;
    private String path;
    /**
     * Primitive int, so it reads 0 until setZhuangtai is called.
     */
    private int zhuangtai;
    private File file;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDaxiao() {
        return daxiao;
    }

    public void setDaxiao(String daxiao) {
        this.daxiao = daxiao;
    }

    public String getGeshi() {
        return geshi;
    }

    public void setGeshi(String geshi) {
        this.geshi = geshi;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getZhuangtai() {
        return zhuangtai;
    }

    public void setZhuangtai(int zhuangtai) {
        this.zhuangtai = zhuangtai;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
