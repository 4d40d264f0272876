/*
 * Keeps one process-wide set of values in static fields that any class can read and write through
 * static getters and setters, without ever creating an instance. Most String fields start as empty
 * strings, while the Bitmap and the two cookie lists start as null, so a getter called before its
 * setter returns "" or null depending on the field. Setters store exactly what they are given,
 * including null, and nothing in this class resets the values, so they stay until overwritten or
 * the process ends. No field is synchronized or volatile, so a write on one thread is not
 * guaranteed to be visible on another without outside ordering.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import android.graphics.Bitmap;

import java.util.List;


public class MyString {

    /**
     * The only non-String value here; it holds a Bitmap reference rather than a copy, so the image
     * stays in memory for as long as this static field points at it.
     */
    private static Bitmap XT;
    private static String YHM = "";
    private static String MSG_NUM = "";
    private static String KS_ID = "";
    private static String YH_XM = "";
    private static String YH_ID = "";
    private static String ZW_ID = "";
    private static String SFZHM = "";
    private static String NC = "";
    private static String JLMC = "";
    private static String SJH = "";
    private static String YX = "";
    private static String TXSCLJ = "";
    private static String TXKHDMC = "";
    private static String TXFWDMC = "";

    private static String UDID = "";
    private static String BKTXLJ = "";
    private static String GGNRLX_SP = "";

    private static String XXTS = "";
    private static String GRJL_ID = "";

    /**
     * Public and also wrapped by getUNITTYPE and setUNITTYPE, so it can change by direct
     * assignment as well as through the setter; both paths write the same field.
     */
    public static String UNITTYPE="";


    /**
     * Public and not final, so any class may replace this text.
     */
    public static String ZYJNPXPTJG="https://mp.weixin.qq.com/s?__biz=MzIwMTQ0MzY2OA==&mid=2650067910&idx=1&sn=c9112d9a97d289017bb9968b6c07bb40&chksm=8eeda3fdb99a2aeb5b9f2768007fd76b95666a1ad2a5c06ba4a1d223bab5337ff7430b37f305&mpshare=1&scene=23&srcid=&sharer_sharetime=1583387012630&sharer_shareid=43f0bb871c01c366ca96a9b605f5259c#rd";

    /**
     * Public flags with no accessors; both start false and change only by direct assignment.
     */
    public static boolean CAN_READ = false;
    public static boolean IsLogout = false;
    /**
     * The one final field here, so its message text is a compile-time constant that cannot change.
     */
    public static final  String DENGLUTISHI ="请先登录";
    /**
     * Unlike the single-value String fields, these lists start as null, so callers must check what
     * getCookieNames and getCookieValues return before iterating.
     */
    private static List<String> COOKIE_NAMES;
    private static List<String> COOKIE_VALUES;
    /**
     * A single name and value pair kept apart from the lists above; setting one never touches the
     * other.
     */
    private static String COOKIE_NAME="";
    private static String COOKIE_VALUE="";

    public static String getTXSCLJ() {
        return TXSCLJ;
    }

    public static void setTXSCLJ(String TXSCLJ) {
        MyString.TXSCLJ = TXSCLJ;
    }

    public static String getBKTXLJ() {
        return BKTXLJ;
    }

    public static void setBKTXLJ(String BKTXLJ) {
        MyString.BKTXLJ = BKTXLJ;
    }

    public static String getYX() {
        return YX;
    }

    public static void setYX(String YX) {
        MyString.YX = YX;
    }

    public static String getSJH() {
        return SJH;
    }

    public static void setSJH(String SJH) {
        MyString.SJH = SJH;
    }

    public static String getJLMC() {
        return JLMC;
    }

    public static void setJLMC(String JLMC) {
        MyString.JLMC = JLMC;
    }

    public static String getNC() {
        return NC;
    }

    public static void setNC(String NC) {
        MyString.NC = NC;
    }

    public static String getSFZHM() {
        return SFZHM;
    }

    public static void setSFZHM(String SFZHM) {
        MyString.SFZHM = SFZHM;
    }

    public static String getZwId() {
        return ZW_ID;
    }

    public static void setZwId(String xx) {
        MyString.ZW_ID = xx;
    }

    public static String getYhId() {
        return YH_ID;
    }

    public static void setYhId(String xx) {
        MyString.YH_ID = xx;
    }

    public static String getYhXm() {
        return YH_XM;
    }

    public static void setYhXm(String XM) {
        MyString.YH_XM = XM;
    }

    public static String getMsgNum() {
        return MSG_NUM;
    }

    public static void setMsgNum(String MSG_NUM) {
        MyString.MSG_NUM = MSG_NUM;
    }

    public static String getKsId() {
        return KS_ID;
    }

    public static void setKsId(String ksid) {
        MyString.KS_ID = ksid;
    }

    public static Bitmap getXT() {
        return XT;
    }

    public static void setXT(Bitmap XT) {
        MyString.XT = XT;
    }

    public static String getYHM() {
        return YHM;
    }

    /**
     * Stores the argument as is; passing null replaces the empty-string default with null.
     */
    public static void setYHM(String mYHM) {
        MyString.YHM = mYHM;

    }

    public static String getUNITTYPE() {
        return UNITTYPE;
    }

    public static void setUNITTYPE(String unittype) {
        MyString.UNITTYPE = unittype;
    }

    public static String getGgnrlxSp() {
        return GGNRLX_SP;
    }

    public static void setGgnrlxSp(String ggnrlxSp) {
        MyString.GGNRLX_SP = ggnrlxSp;
    }

    public static String getGrjlId() {
        return GRJL_ID;
    }

    public static void setGrjlId(String grjlId) {
        MyString.GRJL_ID = grjlId;
    }

    public static String getUDID() {
        return UDID;
    }

    public static void setUDID(String UDID) {
        MyString.UDID = UDID;
    }

    public static String getTXFWDMC() {
        return TXFWDMC;
    }

    public static void setTXFWDMC(String TXFWDMC) {
        MyString.TXFWDMC = TXFWDMC;
    }

    public static String getTXKHDMC() {
        return TXKHDMC;
    }

    public static void setTXKHDMC(String TXKHDMC) {
        MyString.TXKHDMC = TXKHDMC;
    }

    public static String getXXTS() {
        return XXTS;
    }

    public static void setXXTS(String XXTS) {
        MyString.XXTS = XXTS;
    }

    public static String getCookieName() {
        return COOKIE_NAME;
    }

    public static void setCookieName(String cookieName) {
        COOKIE_NAME = cookieName;
    }

    public static String getCookieValue() {
        return COOKIE_VALUE;
    }

    public static void setCookieValue(String COOKIE_VALUE) {
        MyString.COOKIE_VALUE = COOKIE_VALUE;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to that list show up through
     * getCookieNames.
     */
    public static void setCookieNames(List<String> cookieNames) {
        COOKIE_NAMES = cookieNames;
    }

    public static List<String> getCookieNames() {
        return COOKIE_NAMES;
    }

    public static void setCookieValues(List<String> cookieValues) {
        COOKIE_VALUES = cookieValues;
    }

    public static List<String> getCookieValues() {
        return COOKIE_VALUES;
    }

}
