/*
 * Maps a JSON reply into a three-level tree of beans using Gson. The top object holds a message,
 * an int code, paging counts and one ReturnDataBean, which in turn holds one BkzlcxBean and a list
 * of BmzdsBean. Each class offers two kinds of static factory. One kind parses the whole string as
 * a single object or as a JSON array. The keyed kind first opens the string as an org.json
 * JSONObject, takes the text under a key and hands that to Gson. No annotation renames anything,
 * so every JSON key must equal a Java field name exactly, and each factory call builds its own
 * Gson, so the classes share no state.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Top-level reply object. Gson fills the private fields by reflection, so the setters are not
 * needed for parsing. A key missing from the JSON leaves its field at null or 0.
 */
public class BMXXBean {

    private String returnMsg;
    /**
     * An absent returnCode reads as 0, the same as an explicit 0, so this field alone cannot tell
     * the two apart.
     */
    private int returnCode;
    private ReturnDataBean returnData;
    /**
     * rowsCount, pageCount and startNum are copied exactly as sent, and nothing here checks them
     * against each other or against any list size.
     */
    private int rowsCount;
    private int pageCount;
    private int startNum;

    /**
     * Parses str as a top-level JSON array. The anonymous TypeToken subclass keeps the element
     * type ArrayList<BMXXBean> that erasure would drop, so Gson builds BMXXBean elements rather
     * than untyped maps.
     */
    public static List<BMXXBean> arrayBMXXBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<BMXXBean>>() {
        }.getType();

        // Gson returns null for a null str. Malformed JSON throws Gson's unchecked
        // JsonSyntaxException, which propagates because this method catches nothing.
        return new Gson().fromJson(str, listType);
    }

    /**
     * Expects str to be the reply object itself. To pull the reply out from under a key of a
     * wrapper object, use objectFromData(String, String) instead.
     */
    public static BMXXBean objectFromData(String str) {

        return new Gson().fromJson(str, BMXXBean.class);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public ReturnDataBean getReturnData() {
        return returnData;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public int getRowsCount() {
        return rowsCount;
    }

    public int getStartNum() {
        return startNum;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnData(ReturnDataBean returnData) {
        this.returnData = returnData;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public void setRowsCount(int rowsCount) {
        this.rowsCount = rowsCount;
    }

    public void setStartNum(int startNum) {
        this.startNum = startNum;
    }

    /**
     * Payload of the reply. Its plain String fields are kept exactly as the text sent them, with
     * no conversion to booleans or numbers, so any comparison is left to the caller.
     */
    public static class ReturnDataBean {

        private String executeResult;
        private BkzlcxBean bkzlcx;
        private String message;
        /**
         * Null, not empty, when the bmzds key is missing or null in the JSON, so code that
         * iterates it must check for null first.
         */
        private List<BmzdsBean> bmzds;
        private String jlsfwk;
        private String sfscbyzhjytjb;
        private String sfscsfz;
        private String sfscxwz;

        /**
         * Same array parse as the outer class, typed through its own TypeToken so the elements
         * come out as ReturnDataBean.
         */
        public static List<ReturnDataBean> arrayReturnDataBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ReturnDataBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static ReturnDataBean objectFromData(String str) {

            return new Gson().fromJson(str, ReturnDataBean.class);
        }

        public BkzlcxBean getBkzlcx() {
            return bkzlcx;
        }

        public List<BmzdsBean> getBmzds() {
            return bmzds;
        }

        public String getExecuteResult() {
            return executeResult;
        }

        public String getJlsfwk() {
            return jlsfwk;
        }

        public String getMessage() {
            return message;
        }

        public String getSfscbyzhjytjb() {
            return sfscbyzhjytjb;
        }

        public String getSfscsfz() {
            return sfscsfz;
        }

        public String getSfscxwz() {
            return sfscxwz;
        }

        public void setBkzlcx(BkzlcxBean bkzlcx) {
            this.bkzlcx = bkzlcx;
        }

        public void setBmzds(List<BmzdsBean> bmzds) {
            this.bmzds = bmzds;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setJlsfwk(String jlsfwk) {
            this.jlsfwk = jlsfwk;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setSfscbyzhjytjb(String sfscbyzhjytjb) {
            this.sfscbyzhjytjb = sfscbyzhjytjb;
        }

        public void setSfscsfz(String sfscsfz) {
            this.sfscsfz = sfscsfz;
        }

        public void setSfscxwz(String sfscxwz) {
            this.sfscxwz = sfscxwz;
        }

        /**
         * Holds only String fields and implements Serializable, so a whole instance can pass
         * through Java serialization. With no serialVersionUID declared, the JVM derives one from
         * the class shape, so adding or removing fields changes it and older serialized data no
         * longer reads back.
         */
        public static class BkzlcxBean implements Serializable{

            /**
             * Field names double as JSON keys, so renaming any field, even changing its case,
             * stops Gson from filling it and leaves it null.
             */
            private String yh_id;
            private String xwdm;
            private String sfzhm;
            private String xm;
            private String hjszd;
            private String hjszdmc;
            private String hjqmc;
            private String hjsmc;
            private String zzmmdm;
            private String xldm;
            private String zzmm;
            private String xl;
            private String mzdm;
            private String txfwd;
            private String xb;
            private String hjq;
            private String mz;
            private String csrq;
            private String bysj;
            private String hjjmc;
            private String hjsfmc;
            private String byyx;
            private String txlj;
            private String xbdm;
            private String sjh;
            private String xw;
            private String txkhd;

            /**
             * Array form for a JSON array of these objects; a null str gives null, and malformed
             * text throws JsonSyntaxException to the caller.
             */
            public static List<BkzlcxBean> arrayBkzlcxBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<BkzlcxBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            /**
             * Parses str as one object of this type, with the same null and exception behaviour as
             * the array form.
             */
            public static BkzlcxBean objectFromData(String str) {

                return new Gson().fromJson(str, BkzlcxBean.class);
            }

            public String getYh_id() {
                return yh_id;
            }

            public String getXwdm() {
                return xwdm;
            }

            public String getSfzhm() {
                return sfzhm;
            }

            public String getXm() {
                return xm;
            }

            public String getHjszd() {
                return hjszd;
            }

            public String getHjszdmc() {
                return hjszdmc;
            }

            public String getHjqmc() {
                return hjqmc;
            }

            public String getHjsmc() {
                return hjsmc;
            }

            public String getZzmmdm() {
                return zzmmdm;
            }

            public String getXldm() {
                return xldm;
            }

            public String getZzmm() {
                return zzmm;
            }

            public String getXl() {
                return xl;
            }

            public String getMzdm() {
                return mzdm;
            }

            public String getTxfwd() {
                return txfwd;
            }

            public String getXb() {
                return xb;
            }

            public String getHjq() {
                return hjq;
            }

            public String getMz() {
                return mz;
            }

            public String getCsrq() {
                return csrq;
            }

            public String getBysj() {
                return bysj;
            }

            public String getHjjmc() {
                return hjjmc;
            }

            public String getHjsfmc() {
                return hjsfmc;
            }

            public String getByyx() {
                return byyx;
            }

            public String getTxlj() {
                return txlj;
            }

            public String getXbdm() {
                return xbdm;
            }

            public String getSjh() {
                return sjh;
            }

            public String getXw() {
                return xw;
            }

            public String getTxkhd() {
                return txkhd;
            }

            public void setYh_id(String yh_id) {
                this.yh_id = yh_id;
            }

            public void setXwdm(String xwdm) {
                this.xwdm = xwdm;
            }

            public void setSfzhm(String sfzhm) {
                this.sfzhm = sfzhm;
            }

            public void setXm(String xm) {
                this.xm = xm;
            }

            public void setHjszd(String hjszd) {
                this.hjszd = hjszd;
            }

            public void setHjszdmc(String hjszdmc) {
                this.hjszdmc = hjszdmc;
            }

            public void setHjqmc(String hjqmc) {
                this.hjqmc = hjqmc;
            }

            public void setHjsmc(String hjsmc) {
                this.hjsmc = hjsmc;
            }

            public void setZzmmdm(String zzmmdm) {
                this.zzmmdm = zzmmdm;
            }

            public void setXldm(String xldm) {
                this.xldm = xldm;
            }

            public void setZzmm(String zzmm) {
                this.zzmm = zzmm;
            }

            public void setXl(String xl) {
                this.xl = xl;
            }

            public void setMzdm(String mzdm) {
                this.mzdm = mzdm;
            }

            public void setTxfwd(String txfwd) {
                this.txfwd = txfwd;
            }

            public void setXb(String xb) {
                this.xb = xb;
            }

            public void setHjq(String hjq) {
                this.hjq = hjq;
            }

            public void setMz(String mz) {
                this.mz = mz;
            }

            public void setCsrq(String csrq) {
                this.csrq = csrq;
            }

            public void setBysj(String bysj) {
                this.bysj = bysj;
            }

            public void setHjjmc(String hjjmc) {
                this.hjjmc = hjjmc;
            }

            public void setHjsfmc(String hjsfmc) {
                this.hjsfmc = hjsfmc;
            }

            public void setByyx(String byyx) {
                this.byyx = byyx;
            }

            public void setTxlj(String txlj) {
                this.txlj = txlj;
            }

            public void setXbdm(String xbdm) {
                this.xbdm = xbdm;
            }

            public void setSjh(String sjh) {
                this.sjh = sjh;
            }

            public void setXw(String xw) {
                this.xw = xw;
            }

            public void setTxkhd(String txkhd) {
                this.txkhd = txkhd;
            }

            /**
             * Keyed form that opens str as a JSONObject and passes the text under key to Gson. A
             * JSONException, raised when str is not a JSON object or the key is missing, is
             * printed and the method returns null. For example, objectFromData("{}", "bkzlcx")
             * finds no key and returns null.
             */
            public static BkzlcxBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    // The value is read out as a string and then parsed again by Gson, so this
                    // part of str is parsed twice. A Gson syntax error here is not a JSONException
                    // and escapes the catch.
                    return new Gson().fromJson(jsonObject.getString(key), BkzlcxBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }


            /**
             * Keyed list form. Unlike the keyed object form, a JSONException gives an empty list
             * instead of null, so arrayBkzlcxBeanFromData("{}", "list") returns a list of size 0.
             */
            public static List<BkzlcxBean> arrayBkzlcxBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<BkzlcxBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A new ArrayList is built on each failure, so a caller that adds to it affects no
                // later call.
                return new ArrayList<>();
            }
        }

        /**
         * One entry of the bmzds list, made only of String fields. Like ReturnDataBean and the
         * outer reply, it does not implement Serializable, so of the types in this file only
         * BkzlcxBean does.
         */
        public static class BmzdsBean {

            private String ks_id;
            private String bk_id;
            private String bmzd_id;
            /**
             * sfzhm and yh_id also appear as keys in BkzlcxBean, but nothing in these classes
             * links or compares the two objects.
             */
            private String sfzhm;
            private String zdpymc;
            private String sfxz;
            private String sfyxxg;
            private String zw_id;
            private String yh_id;
            private String zdmc;
            private String zdlx;

            /**
             * Array form typed through its own TypeToken so elements come out as BmzdsBean;
             * nothing is caught.
             */
            public static List<BmzdsBean> arrayBmzdsBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<BmzdsBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            /**
             * Whole-string object form; a null str gives null.
             */
            public static BmzdsBean objectFromData(String str) {

                return new Gson().fromJson(str, BmzdsBean.class);
            }

            public String getKs_id() {
                return ks_id;
            }

            public String getBk_id() {
                return bk_id;
            }

            public String getBmzd_id() {
                return bmzd_id;
            }

            public String getSfzhm() {
                return sfzhm;
            }

            public String getZdpymc() {
                return zdpymc;
            }

            public String getSfxz() {
                return sfxz;
            }

            public String getSfyxxg() {
                return sfyxxg;
            }

            public String getZw_id() {
                return zw_id;
            }

            public String getYh_id() {
                return yh_id;
            }

            public String getZdmc() {
                return zdmc;
            }

            public String getZdlx() {
                return zdlx;
            }

            public void setKs_id(String ks_id) {
                this.ks_id = ks_id;
            }

            public void setBk_id(String bk_id) {
                this.bk_id = bk_id;
            }

            public void setBmzd_id(String bmzd_id) {
                this.bmzd_id = bmzd_id;
            }

            public void setSfzhm(String sfzhm) {
                this.sfzhm = sfzhm;
            }

            public void setZdpymc(String zdpymc) {
                this.zdpymc = zdpymc;
            }

            public void setSfxz(String sfxz) {
                this.sfxz = sfxz;
            }

            public void setSfyxxg(String sfyxxg) {
                this.sfyxxg = sfyxxg;
            }

            public void setZw_id(String zw_id) {
                this.zw_id = zw_id;
            }

            public void setYh_id(String yh_id) {
                this.yh_id = yh_id;
            }

            public void setZdmc(String zdmc) {
                this.zdmc = zdmc;
            }

            public void setZdlx(String zdlx) {
                this.zdlx = zdlx;
            }

            /**
             * Keyed object form; a missing key or non-object str is printed and gives null.
             */
            public static BmzdsBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), BmzdsBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }


            /**
             * Keyed list form; a missing key or non-object str gives an empty list rather than
             * null.
             */
            public static List<BmzdsBean> arrayBmzdsBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<BmzdsBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new ArrayList<>();
            }
        }


          /**
           * Keyed form for the payload, where str must be a JSON object with the payload text
           * under key. A failure gives null, so a caller must null-check before reading bkzlcx or
           * bmzds.
           */
          public static ReturnDataBean  objectFromData(String str,String key){

              try {
                  JSONObject jsonObject = new JSONObject(str);

                  return new Gson().fromJson(jsonObject.getString(key), ReturnDataBean.class);
              } catch (JSONException e) {
                  e.printStackTrace();
              }
              return null;
          }


        /**
         * Keyed list form for payloads; on a JSONException it returns an empty list, never null.
         */
        public static List<ReturnDataBean> arrayReturnDataBeanFromData(String str,String key){

            try {
                JSONObject jsonObject = new JSONObject(str);

                Type listType = new TypeToken<ArrayList<ReturnDataBean>>(){}.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList<>();
        }
    }

     /**
      * Keyed entry point for the whole reply, where str must be a JSON object holding the reply
      * text under key. For example, str {"a":...} with key "b" throws JSONException inside, which
      * is printed, and the call returns null.
      */
     public static BMXXBean objectFromData(String str,String key){

         try {
             JSONObject jsonObject = new JSONObject(str);

             return new Gson().fromJson(jsonObject.getString(key), BMXXBean.class);
         } catch (JSONException e) {
             e.printStackTrace();
         }
         return null;
     }


    /**
     * Keyed list form of the reply. A missing key yields an empty list, while a Gson syntax error
     * in the extracted text still throws.
     */
    public static List<BMXXBean> arrayBMXXBeanFromData(String str,String key){

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<BMXXBean>>(){}.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The fallback is a new empty list, so callers can check isEmpty() instead of null.
        return new ArrayList<>();
    }
}
