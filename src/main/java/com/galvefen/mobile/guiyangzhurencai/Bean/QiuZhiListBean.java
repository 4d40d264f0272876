/*
 * Holds one row of a listing as eight String fields with plain getters and setters and a toString
 * for display or logging; nothing is parsed or validated here.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

public class QiuZhiListBean {

    /**
     * Field names start with a capital letter while setter parameters are lower case, so the
     * setters can assign without this. Xzq and Xzz are separate values kept side by side.
     */
    private String Fbsj;//时间
    private String Gsmc;//公司名称
    private String Gzdd;//地点
    private String Gznx;
    private String Xlyq;//学历
    private String Xzq;//薪资
    private String Xzz;//薪资
    private String Zwmc;

    public String getFbsj() {
        return Fbsj;
    }

    public void setFbsj(String fbsj) {
        Fbsj = fbsj;
    }

    public String getGsmc() {
        return Gsmc;
    }

    public void setGsmc(String gsmc) {
        Gsmc = gsmc;
    }

    public String getGzdd() {
        return Gzdd;
    }

    public void setGzdd(String gzdd) {
        Gzdd = gzdd;
    }

    public String getGznx() {
        return Gznx;
    }

    public void setGznx(String gznx) {
        Gznx = gznx;
    }

    public String getXlyq() {
        return Xlyq;
    }

    public void setXlyq(String xlyq) {
        Xlyq = xlyq;
    }

    public String getXzq() {
        return Xzq;
    }

    public void setXzq(String xzq) {
        Xzq = xzq;
    }

    public String getXzz() {
        return Xzz;
    }

    public void setXzz(String xzz) {
        Xzz = xzz;
    }

    public String getZwmc() {
        return Zwmc;
    }

    public void setZwmc(String zwmc) {
        Zwmc = zwmc;
    }

    @Override
    public String toString() {
        // Prints the fields in a different order than they are declared, with Zwmc first; a null
        // field prints as the text null inside the quotes.
        return "QiuZhiListBean{" +
                "Zwmc='" + Zwmc + '\'' +
                ", Xzq='" + Xzq + '\'' +
                ", Xzz='" + Xzz + '\'' +
                ", Gzdd='" + Gzdd + '\'' +
                ", Gznx='" + Gznx + '\'' +
                ", Xlyq='" + Xlyq + '\'' +
                ", Fbsj='" + Fbsj + '\'' +
                ", Gsmc='" + Gsmc + '\'' +
                '}';
    }
}
