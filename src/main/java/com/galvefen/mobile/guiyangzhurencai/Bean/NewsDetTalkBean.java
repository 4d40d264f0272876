/*
 * Maps one JSON response onto a tree of Gson beans and offers static parsers for each level of
 * that tree. Gson builds the tree top-down: the outer bean holds paging counters, a status code
 * and message, and one ReturnDataBean. That bean holds a single ZxxxBean and a list of PlxxBean,
 * and each PlxxBean holds its own list of PlhfBean. Each type has four static entry points: whole
 * text to one object, whole text to a list, and keyed forms of both that first locate a member
 * with org.json. Each call builds its own Gson and shares no state with other calls, so the
 * parsers can be called in any order.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gson fills this class through its implicit no-argument constructor. It matches JSON keys to
 * field names exactly, because no field carries a naming annotation, so renaming any field
 * silently stops it from being filled.
 */
public class NewsDetTalkBean {

    /**
     * The counters are primitive int, so a key missing from the JSON leaves them at 0, and a
     * missing value cannot be told apart from a real zero. A value outside int range makes Gson
     * throw instead of storing it.
     */
    private int pageCount;
    private int returnCode;
    /**
     * Nested object built by Gson in the same pass as its parent. It stays null when the response
     * has no such member.
     */
    private ReturnDataBean returnData;
    private String returnMsg;
    private int rowsCount;
    private int startNum;

    /**
     * Expects the whole text to be a JSON array of top-level objects. Given a JSON object instead,
     * Gson throws JsonSyntaxException, and nothing here catches it.
     */
    public static List<NewsDetTalkBean> arrayNewsDetTalkBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the element type that erasure would drop. Without
        // it Gson would fill the list with generic maps instead of NewsDetTalkBean instances.
        Type listType = new TypeToken<ArrayList<NewsDetTalkBean>>() {
        }.getType();

        // Gson returns null for null input, so callers must check for null as well as for an empty
        // list.
        return new Gson().fromJson(str, listType);
    }

    /**
     * Parses the entire text as one object. Malformed JSON surfaces as an unchecked
     * JsonSyntaxException from Gson, not as a null return.
     */
    public static NewsDetTalkBean objectFromData(String str) {

        return new Gson().fromJson(str, NewsDetTalkBean.class);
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
     * Lets a caller pass a larger JSON object and pull out one member by name. For example, with
     * key "data" on {"data":{...}}, the inner object becomes the result, while with a key that is
     * absent the method prints the stack trace and returns null.
     */
    public static NewsDetTalkBean objectFromData(String str, String key) {

        try {
            // org.json parses the text only to find the key. The member's text is then parsed a
            // second time by Gson on the next line.
            JSONObject jsonObject = new JSONObject(str);
            // getString throws JSONException when key is absent, which sends control to the catch
            // below. A Gson syntax error in the member is unchecked, so it passes straight out of
            // the method.
            return new Gson().fromJson(jsonObject.getString(key), NewsDetTalkBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
            // Both failures, unparseable outer text and a missing key, end in the same null. The
            // caller cannot tell which one happened.
            return null;
        }

    }

    /**
     * Same lookup as the keyed object parser, except that the member under key must hold a JSON
     * array of these beans.
     */
    public static List<NewsDetTalkBean> arrayNewsDetTalkBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            // The TypeToken is built inside the try block, but constructing it cannot throw
            // JSONException. Only the two org.json calls around it can reach the catch.
            Type listType = new TypeToken<ArrayList<NewsDetTalkBean>>() {
            }.getType();

            // On success Gson's own list is returned directly and the fallback below is skipped.
            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only after a JSONException. Each call allocates a fresh mutable empty list, so a
        // caller that adds to it cannot affect later results.
        return new ArrayList();

    }

    /**
     * Declared static so Gson can construct it without an enclosing NewsDetTalkBean. Gson cannot
     * build a non-static inner class without that outer reference.
     */
    public static class ReturnDataBean {
        private String executeResult;
        private String message;
        /**
         * Filled from a JSON array. When the key is absent the field is null, not an empty list,
         * so iterate only after a null check.
         */
        private List<PlxxBean> plxx;
        /**
         * Single nested object, unlike plxx, which is an array.
         */
        private ZxxxBean zxxx;

        /**
         * Standalone parser for text that is a bare array of this level's objects, independent of
         * any outer response.
         */
        public static List<ReturnDataBean> arrayReturnDataBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ReturnDataBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * Parses text holding only this level's object. Text shaped like the full response would
         * leave every field null, because the outer keys match none of these fields.
         */
        public static ReturnDataBean objectFromData(String str) {

            return new Gson().fromJson(str, ReturnDataBean.class);
        }

        public String getExecuteResult() {
            return executeResult;
        }

        public String getMessage() {
            return message;
        }

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes to it are visible
         * through this bean.
         */
        public List<PlxxBean> getPlxx() {
            return plxx;
        }

        public ZxxxBean getZxxx() {
            return zxxx;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Stores the given reference as is. A list the caller later modifies changes this bean
         * too.
         */
        public void setPlxx(List<PlxxBean> plxx) {
            this.plxx = plxx;
        }

        public void setZxxx(ZxxxBean zxxx) {
            this.zxxx = zxxx;
        }

        /**
         * Keyed form for this level. A response wrapped as {"returnData":{...}} can be passed
         * whole with key "returnData", and this parser then skips the outer counters entirely.
         */
        public static ReturnDataBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                // Same double parse as the top-level keyed parser: org.json finds the member, then
                // Gson maps its text onto ReturnDataBean.
                return new Gson().fromJson(jsonObject.getString(key), ReturnDataBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
                // null here means the text or the key could not be resolved, not that the member
                // was empty.
                return null;
            }

        }

        /**
         * Same contract as the outer keyed list parser: an empty list on JSONException, and an
         * unchecked exception on a Gson syntax error.
         */
        public static List<ReturnDataBean> arrayReturnDataBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<ReturnDataBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A fresh empty list per failure, so failures never share an instance.
            return new ArrayList();

        }

        /**
         * Element type of plxx. Every field except plhf is a String, and Gson's String handling
         * also accepts JSON numbers and booleans, storing them as text.
         */
        public static class PlxxBean {
            /**
             * Ids and other scalars are all kept as Strings, so numeric comparison or arithmetic
             * needs an explicit conversion by the caller.
             */
            private String child_id;
            private String czsj;
            private String fxd;
            private String grsctxlj;
            private String grtxfwdmc;
            private String grtxkhdmc;
            private String parent_id;
            private String parent_p_id;
            /**
             * A second level of nesting: each item in plxx carries its own array, parsed into
             * PlhfBean in the same Gson pass.
             */
            private List<PlhfBean> plhf;
            private String plnr;
            private String plr_id;
            private String plsj;
            private String sffj;
            private String sfkysc;
            private String sjh;
            private String sjly;
            private String yh_id;
            private String zx_id;
            private String zxfx_id;
            private String zxpl_id;
            private String zxplgx_id;

            /**
             * Parses a bare JSON array of these items. That is the shape of the plxx value, when
             * it is handed over on its own.
             */
            public static List<PlxxBean> arrayPlxxBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<PlxxBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            /**
             * Parses a single item. Applied to a whole array, it throws from Gson instead of
             * returning a list.
             */
            public static PlxxBean objectFromData(String str) {

                return new Gson().fromJson(str, PlxxBean.class);
            }

            public String getChild_id() {
                return child_id;
            }

            public String getCzsj() {
                return czsj;
            }

            public String getFxd() {
                return fxd;
            }

            public String getGrsctxlj() {
                return grsctxlj;
            }

            public String getGrtxfwdmc() {
                return grtxfwdmc;
            }

            public String getGrtxkhdmc() {
                return grtxkhdmc;
            }

            public String getParent_id() {
                return parent_id;
            }

            public String getParent_p_id() {
                return parent_p_id;
            }

            /**
             * The same live reference Gson built. It is null when an item lacks the key.
             */
            public List<PlhfBean> getPlhf() {
                return plhf;
            }

            public String getPlnr() {
                return plnr;
            }

            public String getPlr_id() {
                return plr_id;
            }

            public String getPlsj() {
                return plsj;
            }

            public String getSffj() {
                return sffj;
            }

            public String getSfkysc() {
                return sfkysc;
            }

            public String getSjh() {
                return sjh;
            }

            public String getSjly() {
                return sjly;
            }

            public String getYh_id() {
                return yh_id;
            }

            public String getZx_id() {
                return zx_id;
            }

            public String getZxfx_id() {
                return zxfx_id;
            }

            public String getZxpl_id() {
                return zxpl_id;
            }

            public String getZxplgx_id() {
                return zxplgx_id;
            }

            public void setChild_id(String child_id) {
                this.child_id = child_id;
            }

            public void setCzsj(String czsj) {
                this.czsj = czsj;
            }

            public void setFxd(String fxd) {
                this.fxd = fxd;
            }

            public void setGrsctxlj(String grsctxlj) {
                this.grsctxlj = grsctxlj;
            }

            public void setGrtxfwdmc(String grtxfwdmc) {
                this.grtxfwdmc = grtxfwdmc;
            }

            public void setGrtxkhdmc(String grtxkhdmc) {
                this.grtxkhdmc = grtxkhdmc;
            }

            public void setParent_id(String parent_id) {
                this.parent_id = parent_id;
            }

            public void setParent_p_id(String parent_p_id) {
                this.parent_p_id = parent_p_id;
            }

            public void setPlhf(List<PlhfBean> plhf) {
                this.plhf = plhf;
            }

            public void setPlnr(String plnr) {
                this.plnr = plnr;
            }

            public void setPlr_id(String plr_id) {
                this.plr_id = plr_id;
            }

            public void setPlsj(String plsj) {
                this.plsj = plsj;
            }

            public void setSffj(String sffj) {
                this.sffj = sffj;
            }

            public void setSfkysc(String sfkysc) {
                this.sfkysc = sfkysc;
            }

            public void setSjh(String sjh) {
                this.sjh = sjh;
            }

            public void setSjly(String sjly) {
                this.sjly = sjly;
            }

            public void setYh_id(String yh_id) {
                this.yh_id = yh_id;
            }

            public void setZx_id(String zx_id) {
                this.zx_id = zx_id;
            }

            public void setZxfx_id(String zxfx_id) {
                this.zxfx_id = zxfx_id;
            }

            public void setZxpl_id(String zxpl_id) {
                this.zxpl_id = zxpl_id;
            }

            public void setZxplgx_id(String zxplgx_id) {
                this.zxplgx_id = zxplgx_id;
            }

            /**
             * The key is looked up in the text's top-level object only. A member nested deeper,
             * such as an item inside an array, is not found, and the call returns null.
             */
            public static PlxxBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);
                    // Gson maps only keys that match field names. Unknown keys in the member are
                    // ignored, and unmatched fields stay null.
                    return new Gson().fromJson(jsonObject.getString(key), PlxxBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }

            }

            /**
             * Keyed list parser for this level. The member under key must be a JSON array.
             */
            public static List<PlxxBean> arrayPlxxBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);
                    Type listType = new TypeToken<ArrayList<PlxxBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Returned only after a JSONException. Gson's null result for a null member text
                // is passed through as is.
                return new ArrayList();

            }

            /**
             * Innermost level, reached through PlxxBean.plhf. Several field names repeat those of
             * PlxxBean, so each level fills independently from its own JSON object.
             */
            public static class PlhfBean {
                /**
                 * All fields are Strings with no defaults, and any key missing from an item leaves
                 * its field null.
                 */
                private String bhfr_id;
                private String bhfrmc;
                private String grsctxlj;
                private String grtxfwdmc;
                private String grtxkhdmc;
                private String hfnr;
                private String hfr_id;
                private String hfrmc;
                private String hfsj;
                private String hfsjly;
                private String plr_id;
                private String plrmc;
                private String plsjly;
                private String sfkysc;
                private String sjly;
                private String zxpl_id;

                /**
                 * Accepts a bare JSON array of these objects. No outer wrapper is expected.
                 */
                public static List<PlhfBean> arrayPlhfBeanFromData(String str) {

                    Type listType = new TypeToken<ArrayList<PlhfBean>>() {
                    }.getType();

                    return new Gson().fromJson(str, listType);
                }

                /**
                 * Builds one object from the whole text. The result is detached from any PlxxBean
                 * until the caller places it into a list.
                 */
                public static PlhfBean objectFromData(String str) {

                    return new Gson().fromJson(str, PlhfBean.class);
                }

                public String getBhfr_id() {
                    return bhfr_id;
                }

                public String getBhfrmc() {
                    return bhfrmc;
                }

                public String getGrsctxlj() {
                    return grsctxlj;
                }

                public String getGrtxfwdmc() {
                    return grtxfwdmc;
                }

                public String getGrtxkhdmc() {
                    return grtxkhdmc;
                }

                public String getHfnr() {
                    return hfnr;
                }

                public String getHfr_id() {
                    return hfr_id;
                }

                public String getHfrmc() {
                    return hfrmc;
                }

                public String getHfsj() {
                    return hfsj;
                }

                public String getHfsjly() {
                    return hfsjly;
                }

                public String getPlr_id() {
                    return plr_id;
                }

                public String getPlrmc() {
                    return plrmc;
                }

                public String getPlsjly() {
                    return plsjly;
                }

                public String getSfkysc() {
                    return sfkysc;
                }

                public String getSjly() {
                    return sjly;
                }

                public String getZxpl_id() {
                    return zxpl_id;
                }

                public void setBhfr_id(String bhfr_id) {
                    this.bhfr_id = bhfr_id;
                }

                public void setBhfrmc(String bhfrmc) {
                    this.bhfrmc = bhfrmc;
                }

                public void setGrsctxlj(String grsctxlj) {
                    this.grsctxlj = grsctxlj;
                }

                public void setGrtxfwdmc(String grtxfwdmc) {
                    this.grtxfwdmc = grtxfwdmc;
                }

                public void setGrtxkhdmc(String grtxkhdmc) {
                    this.grtxkhdmc = grtxkhdmc;
                }

                public void setHfnr(String hfnr) {
                    this.hfnr = hfnr;
                }

                public void setHfr_id(String hfr_id) {
                    this.hfr_id = hfr_id;
                }

                public void setHfrmc(String hfrmc) {
                    this.hfrmc = hfrmc;
                }

                public void setHfsj(String hfsj) {
                    this.hfsj = hfsj;
                }

                public void setHfsjly(String hfsjly) {
                    this.hfsjly = hfsjly;
                }

                public void setPlr_id(String plr_id) {
                    this.plr_id = plr_id;
                }

                public void setPlrmc(String plrmc) {
                    this.plrmc = plrmc;
                }

                public void setPlsjly(String plsjly) {
                    this.plsjly = plsjly;
                }

                public void setSfkysc(String sfkysc) {
                    this.sfkysc = sfkysc;
                }

                public void setSjly(String sjly) {
                    this.sjly = sjly;
                }

                public void setZxpl_id(String zxpl_id) {
                    this.zxpl_id = zxpl_id;
                }

                /**
                 * Keyed variant for this level. A missing key prints a stack trace and yields
                 * null, the same outcome as unparseable outer text.
                 */
                public static PlhfBean objectFromData(String str, String key) {

                    try {
                        JSONObject jsonObject = new JSONObject(str);
                        // The text found under key goes to Gson unchanged, so its shape must match
                        // this class directly, without any wrapper.
                        return new Gson().fromJson(jsonObject.getString(key), PlhfBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return null;
                    }

                }

                /**
                 * Array counterpart of the keyed parser above. It expects the value under key to
                 * be a JSON array.
                 */
                public static List<PlhfBean> arrayPlhfBeanFromData(String str, String key) {

                    try {
                        JSONObject jsonObject = new JSONObject(str);
                        Type listType = new TypeToken<ArrayList<PlhfBean>>() {
                        }.getType();

                        return new Gson().fromJson(jsonObject.getString(key), listType);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Fallback on JSONException: a new, empty, mutable list.
                    return new ArrayList();

                }
            }
        }

        /**
         * Sibling of plxx under ReturnDataBean, held as a single object. Its fields repeat several
         * names with app_ and web_ prefixes, and each prefixed form is a separate JSON key mapped
         * independently.
         */
        public static class ZxxxBean {
            /**
             * Like the other String fields in this class, it is filled only when the JSON key
             * matches the field name exactly, prefix included.
             */
            private String app_djs;
            private String app_dzs;
            private String app_fbr;
            private String app_fbsj;
            private String app_fmmblx;
            private String app_sffb;
            private String app_sfgbpl;
            private String app_sfxj;
            private String app_zxnr;
            private String bt;
            private String cjr;
            private String cjsj;
            private String djs;
            private String dzs;
            private String fbr;
            private String fbsj;
            private String fmmblx;
            private String fmtp;
            private String fxs;
            /**
             * The only two primitive fields at this level. Absent keys leave them at 0, while
             * every String field at this level defaults to null.
             */
            private int pageNum;
            private int pageSize;
            private String pls;
            private String sfdl;
            private String sfdz;
            private String sfgbpl;
            private String sfydz;
            private String sjly;
            private String web_djs;
            private String web_dzs;
            private String web_fbr;
            private String web_fbsj;
            private String web_fmmblx;
            private String web_sffb;
            private String web_sfgbpl;
            private String web_sfxj;
            private String web_zxnr;
            private String yh_id;
            private String zx_id;
            private String zxlx_id;
            private String zxlxbh;
            private String zxnr;

            /**
             * Parses a bare JSON array of these objects, although ReturnDataBean holds just one.
             */
            public static List<ZxxxBean> arrayZxxxBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<ZxxxBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            /**
             * Parses text holding this object alone, without a returnData wrapper around it.
             */
            public static ZxxxBean objectFromData(String str) {

                return new Gson().fromJson(str, ZxxxBean.class);
            }

            public String getApp_djs() {
                return app_djs;
            }

            public String getApp_dzs() {
                return app_dzs;
            }

            public String getApp_fbr() {
                return app_fbr;
            }

            public String getApp_fbsj() {
                return app_fbsj;
            }

            public String getApp_fmmblx() {
                return app_fmmblx;
            }

            public String getApp_sffb() {
                return app_sffb;
            }

            public String getApp_sfgbpl() {
                return app_sfgbpl;
            }

            public String getApp_sfxj() {
                return app_sfxj;
            }

            public String getApp_zxnr() {
                return app_zxnr;
            }

            public String getBt() {
                return bt;
            }

            public String getCjr() {
                return cjr;
            }

            public String getCjsj() {
                return cjsj;
            }

            public String getDjs() {
                return djs;
            }

            public String getDzs() {
                return dzs;
            }

            public String getFbr() {
                return fbr;
            }

            public String getFbsj() {
                return fbsj;
            }

            public String getFmmblx() {
                return fmmblx;
            }

            public String getFmtp() {
                return fmtp;
            }

            public String getFxs() {
                return fxs;
            }

            /**
             * Returns 0 both when the JSON sends 0 and when the key is missing.
             */
            public int getPageNum() {
                return pageNum;
            }

            public int getPageSize() {
                return pageSize;
            }

            public String getPls() {
                return pls;
            }

            public String getSfdl() {
                return sfdl;
            }

            public String getSfdz() {
                return sfdz;
            }

            public String getSfgbpl() {
                return sfgbpl;
            }

            public String getSfydz() {
                return sfydz;
            }

            public String getSjly() {
                return sjly;
            }

            public String getWeb_djs() {
                return web_djs;
            }

            public String getWeb_dzs() {
                return web_dzs;
            }

            public String getWeb_fbr() {
                return web_fbr;
            }

            public String getWeb_fbsj() {
                return web_fbsj;
            }

            public String getWeb_fmmblx() {
                return web_fmmblx;
            }

            public String getWeb_sffb() {
                return web_sffb;
            }

            public String getWeb_sfgbpl() {
                return web_sfgbpl;
            }

            public String getWeb_sfxj() {
                return web_sfxj;
            }

            public String getWeb_zxnr() {
                return web_zxnr;
            }

            public String getYh_id() {
                return yh_id;
            }

            public String getZx_id() {
                return zx_id;
            }

            public String getZxlx_id() {
                return zxlx_id;
            }

            public String getZxlxbh() {
                return zxlxbh;
            }

            public String getZxnr() {
                return zxnr;
            }

            public void setApp_djs(String app_djs) {
                this.app_djs = app_djs;
            }

            public void setApp_dzs(String app_dzs) {
                this.app_dzs = app_dzs;
            }

            public void setApp_fbr(String app_fbr) {
                this.app_fbr = app_fbr;
            }

            public void setApp_fbsj(String app_fbsj) {
                this.app_fbsj = app_fbsj;
            }

            public void setApp_fmmblx(String app_fmmblx) {
                this.app_fmmblx = app_fmmblx;
            }

            public void setApp_sffb(String app_sffb) {
                this.app_sffb = app_sffb;
            }

            public void setApp_sfgbpl(String app_sfgbpl) {
                this.app_sfgbpl = app_sfgbpl;
            }

            public void setApp_sfxj(String app_sfxj) {
                this.app_sfxj = app_sfxj;
            }

            public void setApp_zxnr(String app_zxnr) {
                this.app_zxnr = app_zxnr;
            }

            public void setBt(String bt) {
                this.bt = bt;
            }

            public void setCjr(String cjr) {
                this.cjr = cjr;
            }

            public void setCjsj(String cjsj) {
                this.cjsj = cjsj;
            }

            public void setDjs(String djs) {
                this.djs = djs;
            }

            public void setDzs(String dzs) {
                this.dzs = dzs;
            }

            public void setFbr(String fbr) {
                this.fbr = fbr;
            }

            public void setFbsj(String fbsj) {
                this.fbsj = fbsj;
            }

            public void setFmmblx(String fmmblx) {
                this.fmmblx = fmmblx;
            }

            public void setFmtp(String fmtp) {
                this.fmtp = fmtp;
            }

            public void setFxs(String fxs) {
                this.fxs = fxs;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setPls(String pls) {
                this.pls = pls;
            }

            public void setSfdl(String sfdl) {
                this.sfdl = sfdl;
            }

            public void setSfdz(String sfdz) {
                this.sfdz = sfdz;
            }

            public void setSfgbpl(String sfgbpl) {
                this.sfgbpl = sfgbpl;
            }

            public void setSfydz(String sfydz) {
                this.sfydz = sfydz;
            }

            public void setSjly(String sjly) {
                this.sjly = sjly;
            }

            public void setWeb_djs(String web_djs) {
                this.web_djs = web_djs;
            }

            public void setWeb_dzs(String web_dzs) {
                this.web_dzs = web_dzs;
            }

            public void setWeb_fbr(String web_fbr) {
                this.web_fbr = web_fbr;
            }

            public void setWeb_fbsj(String web_fbsj) {
                this.web_fbsj = web_fbsj;
            }

            public void setWeb_fmmblx(String web_fmmblx) {
                this.web_fmmblx = web_fmmblx;
            }

            public void setWeb_sffb(String web_sffb) {
                this.web_sffb = web_sffb;
            }

            public void setWeb_sfgbpl(String web_sfgbpl) {
                this.web_sfgbpl = web_sfgbpl;
            }

            public void setWeb_sfxj(String web_sfxj) {
                this.web_sfxj = web_sfxj;
            }

            public void setWeb_zxnr(String web_zxnr) {
                this.web_zxnr = web_zxnr;
            }

            public void setYh_id(String yh_id) {
                this.yh_id = yh_id;
            }

            public void setZx_id(String zx_id) {
                this.zx_id = zx_id;
            }

            public void setZxlx_id(String zxlx_id) {
                this.zxlx_id = zxlx_id;
            }

            public void setZxlxbh(String zxlxbh) {
                this.zxlxbh = zxlxbh;
            }

            public void setZxnr(String zxnr) {
                this.zxnr = zxnr;
            }

            /**
             * Keyed lookup at this level. The key must be a top-level member of the given text, so
             * text holding the whole response needs the ReturnDataBean level parsed first.
             */
            public static ZxxxBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);
                    // A Gson syntax error here escapes as an unchecked exception. Only org.json
                    // failures turn into the null below.
                    return new Gson().fromJson(jsonObject.getString(key), ZxxxBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }

            }

            /**
             * Expects the member under key to hold an array of these objects, and it is the last
             * of the four parsers at this level.
             */
            public static List<ZxxxBean> arrayZxxxBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);
                    Type listType = new TypeToken<ArrayList<ZxxxBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Empty-list fallback, built fresh on each JSONException.
                return new ArrayList();

            }
        }
    }
}
