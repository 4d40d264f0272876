/*
 * Holds the data block of a response, with fields for many result kinds side by side, each bound
 * to a JSON key through @SerializedName. A given response may fill only some of them, and the
 * others stay null, so callers read the one they expect and check it. The nested bean types it
 * refers to are declared elsewhere in the package.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReturnDataBean {

    @SerializedName("executeResult")
    private String executeResult;
    @SerializedName("message")
    private String message;
    @SerializedName("dwxqjg")
    private DwxqjgBean dwxqjg;
    @SerializedName("zwlb")
    private List<ZwlbBean> zwlb;
    @SerializedName("zwss")
    private List<ZwssBean> zwss;
    @SerializedName("zzzwlb")
    private List<ZzzwlbBean> zzzwlb;
    @SerializedName("zwxqjg")
    private ZwxqjgBean zwxqjg;
    @SerializedName("grzwtj")
    private List<GrzwtjBean> grzwtj;
    @SerializedName("jllb")
    private List<JllbBean> jllb;
    @SerializedName("banners")
    private List<BannersBean> banners;
    @SerializedName("dwxx")
    private DwxxBean dwxx;
    @SerializedName("scjjg")
    private List<ScjjgBean> scjjg;
    /**
     * Kept as raw text; no date parsing happens here, so callers that need a date must convert it
     * themselves.
     */
    @SerializedName("nowDate")
    private String nowDate;
    @SerializedName("dwhydphb")
    private List<DwhydphbBean> dwhydphb;

    public String getExecuteResult() {
        return executeResult;
    }

    public void setExecuteResult(String executeResult) {
        this.executeResult = executeResult;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DwxqjgBean getDwxqjg() {
        return dwxqjg;
    }

    public void setDwxqjg(DwxqjgBean dwxqjg) {
        this.dwxqjg = dwxqjg;
    }

    public List<ZwlbBean> getZwlb() {
        return zwlb;
    }

    public void setZwlb(List<ZwlbBean> zwlb) {
        this.zwlb = zwlb;
    }

    public List<ZwssBean> getZwss() {
        return zwss;
    }

    public void setZwss(List<ZwssBean> zwss) {
        this.zwss = zwss;
    }

    public List<ZzzwlbBean> getZzzwlb() {
        return zzzwlb;
    }

    public void setZzzwlb(List<ZzzwlbBean> zzzwlb) {
        this.zzzwlb = zzzwlb;
    }

    public ZwxqjgBean getZwxqjg() {
        return zwxqjg;
    }

    public void setZwxqjg(ZwxqjgBean zwxqjg) {
        this.zwxqjg = zwxqjg;
    }

    public List<GrzwtjBean> getGrzwtj() {
        return grzwtj;
    }

    public void setGrzwtj(List<GrzwtjBean> grzwtj) {
        this.grzwtj = grzwtj;
    }

    public List<JllbBean> getJllb() {
        return jllb;
    }

    public void setJllb(List<JllbBean> jllb) {
        this.jllb = jllb;
    }

    public List<BannersBean> getBanners() {
        return banners;
    }

    public void setBanners(List<BannersBean> banners) {
        this.banners = banners;
    }

    public DwxxBean getDwxx() {
        return dwxx;
    }

    public void setDwxx(DwxxBean dwxx) {
        this.dwxx = dwxx;
    }

    public List<ScjjgBean> getScjjg() {
        return scjjg;
    }

    public void setScjjg(List<ScjjgBean> scjjg) {
        this.scjjg = scjjg;
    }

    public String getNowDate() {
        return nowDate;
    }

    public void setNowDate(String nowDate) {
        this.nowDate = nowDate;
    }

    /**
     * Returns the stored list reference, which is null when the response carried no such key.
     */
    public List<DwhydphbBean> getDwhydphb() {
        return dwhydphb;
    }

}
