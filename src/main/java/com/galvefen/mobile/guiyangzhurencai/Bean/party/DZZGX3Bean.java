/*
 * Maps a JSON response onto a three-level object tree with Gson: the outer DZZGX3Bean carries int
 * paging counters, a return code and a message plus one ReturnDataBean, which in turn holds one
 * DzbxxBean and a list of DylbBean. Each of the four classes repeats the same four static
 * factories: a single object or a list parsed straight from text, or the same parsed from the
 * value under a key of an outer JSON object. In the keyed factories org.json first reads the outer
 * object, and Gson then parses the fetched value. Gson fills fields reflectively by their exact
 * names, so every field name is also the JSON key it reads. No state is shared between calls; each
 * factory builds its own Gson instance, and the beans are plain mutable holders with getters and
 * setters.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.party;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gson creates this class through the implicit no-argument constructor. A JSON key with no
 * matching field is ignored, and a field with no matching key keeps its default: 0 for the ints,
 * null for returnMsg and returnData.
 */
public class DZZGX3Bean {

    private int pageCount;
    /**
     * Read from the key returnCode. A JSON number fits here, and so does a quoted numeric string
     * that Gson can coerce. Text such as "ok" makes fromJson throw JsonSyntaxException instead.
     */
    private int returnCode;
    private String returnMsg;
    private int rowsCount;
    private int startNum;
    /**
     * Nested object under the key returnData. A JSON null or an absent key leaves it null, so a
     * chain such as getReturnData().getDylb() must check each level.
     */
    private ReturnDataBean returnData;

    /**
     * Parses text that must be a JSON array at its root. For example,
     * [{"returnCode":0},{"returnCode":1}] gives a two-element list whose items have returnCode 0
     * and 1.
     */
    public static List<DZZGX3Bean> arrayDZZGX3BeanFromData(String str) {

        // The empty anonymous subclass keeps the generic argument ArrayList<DZZGX3Bean> available
        // at runtime. With a raw list type, Gson would fill the list with maps instead of beans.
        Type listType = new TypeToken<ArrayList<DZZGX3Bean>>() {
        }.getType();

        // Malformed text, or an object where the root array is expected, ends in an unchecked
        // JsonSyntaxException from Gson rather than an empty list.
        return new Gson().fromJson(str, listType);
    }

    /**
     * Parses text whose root is one JSON object. This overload has no try block, so Gson's parse
     * errors reach the caller unchanged.
     */
    public static DZZGX3Bean objectFromData(String str) {

        return new Gson().fromJson(str, DZZGX3Bean.class);
    }

    // Parses the value stored under key in the given JSON object.
    public static DZZGX3Bean objectFromData(String str, String key) {
        // Only org.json failures are caught here: invalid outer text or an absent key. For
        // {"data":{"returnCode":0}} with key "data", the inner value is fetched as a string and
        // parsed a second time by Gson. With key "x", getString throws and the method returns
        // null.
        try {
            JSONObject object = new JSONObject(str);
            return new Gson().fromJson(object.getString(key), DZZGX3Bean.class);
        } catch (JSONException e) {
            // The failure is only printed, and the caller sees nothing but the null below. A
            // missing key and bad outer JSON therefore look the same to the caller.
            e.printStackTrace();
            return null;
        }
    }

    // Parses the array stored under key in the given JSON object.
    public static List<DZZGX3Bean> arrayDZZGX3BeanFromData(String str, String key) {
        // Uses the same two-step parse as the keyed objectFromData, but the value under key must
        // hold a JSON array.
        try {
            JSONObject object = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<DZZGX3Bean>>() {
            }.getType();
            // A Gson JsonSyntaxException, raised when the value is not an array, lies outside the
            // catch and propagates to the caller.
            return new Gson().fromJson(object.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
            // On an org.json failure the caller gets a new empty ArrayList rather than null. For
            // example, {"list":[]} with key "other" yields a list of size 0, which looks the same
            // as a genuinely empty result.
            return new ArrayList<>();
        }
    }

    /**
     * The accessors below perform no validation or conversion. Each only reads or replaces its
     * field, so values from the JSON pass through untouched.
     */
    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public int getRowsCount() {
        return rowsCount;
    }

    public void setRowsCount(int rowsCount) {
        this.rowsCount = rowsCount;
    }

    public int getStartNum() {
        return startNum;
    }

    public void setStartNum(int startNum) {
        this.startNum = startNum;
    }

    /**
     * May return null when the response had no returnData key, as noted on the field.
     */
    public ReturnDataBean getReturnData() {
        return returnData;
    }

    public void setReturnData(ReturnDataBean returnData) {
        this.returnData = returnData;
    }

    /**
     * Declared static so that Gson can construct it without an enclosing DZZGX3Bean instance. Its
     * own factories mirror the outer class and can parse a returnData fragment on its own.
     */
    public static class ReturnDataBean {

        /**
         * executeResult and message stay as Strings. Gson writes a JSON number or boolean into
         * them as its text, so true arrives as "true".
         */
        private String executeResult;
        private String message;
        /**
         * A single object under the key dzbxx. Its class declares the same field set as the
         * elements of dylb.
         */
        private DzbxxBean dzbxx;
        /**
         * Filled with DylbBean elements because Gson reads the declared generic type of this
         * field. A JSON null leaves it null rather than an empty list.
         */
        private List<DylbBean> dylb;

        /**
         * Follows the same root-array contract as the outer arrayDZZGX3BeanFromData, producing
         * ReturnDataBean elements instead.
         */
        public static List<ReturnDataBean> arrayReturnDataBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ReturnDataBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static ReturnDataBean objectFromData(String str) {

            return new Gson().fromJson(str, ReturnDataBean.class);
        }

        // Parses the value stored under key in the given JSON object.
        public static ReturnDataBean objectFromData(String str, String key) {
            // Reads the value under key with org.json, then hands it to Gson. An absent key or bad
            // outer text returns null after the stack trace is printed.
            try {
                JSONObject object = new JSONObject(str);
                return new Gson().fromJson(object.getString(key), ReturnDataBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        // Parses the array stored under key in the given JSON object.
        public static List<ReturnDataBean> arrayReturnDataBeanFromData(String str, String key) {
            try {
                JSONObject object = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<ReturnDataBean>>() {
                }.getType();
                // An object, rather than an array, under key makes Gson throw past the catch
                // below.
                return new Gson().fromJson(object.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
                // An empty list, not null, signals that the key was absent or that the outer text
                // was not valid JSON.
                return new ArrayList<>();
            }
        }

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

        public DzbxxBean getDzbxx() {
            return dzbxx;
        }

        public void setDzbxx(DzbxxBean dzbxx) {
            this.dzbxx = dzbxx;
        }

        /**
         * Returns the stored reference itself, so changes the caller makes to the list are seen by
         * this bean.
         */
        public List<DylbBean> getDylb() {
            return dylb;
        }

        public void setDylb(List<DylbBean> dylb) {
            this.dylb = dylb;
        }

        /**
         * Static nested holder for the dzbxx object. Every field is a String, so numeric or
         * boolean JSON values arrive as their text and no number parsing happens here.
         */
        public static class DzbxxBean {

            /**
             * Each field name must equal its JSON key exactly, including the underscores in names
             * such as dwdyyh_id, because Gson matches keys by field name with no renaming.
             */
            private String djid;
            private String dldwid;
            private String dldzbid;
            private String dldzzid;
            private String dnzw;
            private String dwdyyh_id;
            private String dwfsj;
            private String dwid;
            private String dwjjwy;
            private String dwmc;
            private String dwqnwy;
            private String dwrs;
            private String dwscwy;
            private String dwsj;
            private String dwzzwy;
            private String dydjid;
            private String dyrs;
            private String dyyh_id;
            private String dzb;
            private String dzbid;
            private String dzbmc;
            private String dzbs;
            private String dzzdyyh_id;
            private String dzzid;
            private String dzzlb;
            private String dzzmc;
            private String dzzrs;
            private String lxdh;
            private String qqqh;
            private String sfjr;
            private String sfzhm;
            private String xm;

            /**
             * Parses a root JSON array in which each element becomes one DzbxxBean.
             */
            public static List<DzbxxBean> arrayDzbxxBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<DzbxxBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            public static DzbxxBean objectFromData(String str) {

                return new Gson().fromJson(str, DzbxxBean.class);
            }

            // Parses the value stored under key in the given JSON object.
            public static DzbxxBean objectFromData(String str, String key) {
                try {
                    JSONObject object = new JSONObject(str);
                    // An absent key gives null here, not an empty bean, so callers must check the
                    // result before reading fields.
                    return new Gson().fromJson(object.getString(key), DzbxxBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }
            }

            // Parses the array stored under key in the given JSON object.
            public static List<DzbxxBean> arrayDzbxxBeanFromData(String str, String key) {
                try {
                    JSONObject object = new JSONObject(str);
                    Type listType = new TypeToken<ArrayList<DzbxxBean>>() {
                    }.getType();
                    return new Gson().fromJson(object.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Falls back to an empty list on org.json failures, the same as the other
                    // classes.
                    return new ArrayList<>();
                }
            }

            /**
             * These accessors only read or replace fields. None of them trims, validates or
             * converts the String it carries.
             */
            public String getDjid() {
                return djid;
            }

            public void setDjid(String djid) {
                this.djid = djid;
            }

            public String getDldwid() {
                return dldwid;
            }

            public void setDldwid(String dldwid) {
                this.dldwid = dldwid;
            }

            public String getDldzbid() {
                return dldzbid;
            }

            public void setDldzbid(String dldzbid) {
                this.dldzbid = dldzbid;
            }

            public String getDldzzid() {
                return dldzzid;
            }

            public void setDldzzid(String dldzzid) {
                this.dldzzid = dldzzid;
            }

            public String getDnzw() {
                return dnzw;
            }

            public void setDnzw(String dnzw) {
                this.dnzw = dnzw;
            }

            public String getDwdyyh_id() {
                return dwdyyh_id;
            }

            public void setDwdyyh_id(String dwdyyh_id) {
                this.dwdyyh_id = dwdyyh_id;
            }

            public String getDwfsj() {
                return dwfsj;
            }

            public void setDwfsj(String dwfsj) {
                this.dwfsj = dwfsj;
            }

            public String getDwid() {
                return dwid;
            }

            public void setDwid(String dwid) {
                this.dwid = dwid;
            }

            public String getDwjjwy() {
                return dwjjwy;
            }

            public void setDwjjwy(String dwjjwy) {
                this.dwjjwy = dwjjwy;
            }

            public String getDwmc() {
                return dwmc;
            }

            public void setDwmc(String dwmc) {
                this.dwmc = dwmc;
            }

            public String getDwqnwy() {
                return dwqnwy;
            }

            public void setDwqnwy(String dwqnwy) {
                this.dwqnwy = dwqnwy;
            }

            public String getDwrs() {
                return dwrs;
            }

            public void setDwrs(String dwrs) {
                this.dwrs = dwrs;
            }

            public String getDwscwy() {
                return dwscwy;
            }

            public void setDwscwy(String dwscwy) {
                this.dwscwy = dwscwy;
            }

            public String getDwsj() {
                return dwsj;
            }

            public void setDwsj(String dwsj) {
                this.dwsj = dwsj;
            }

            public String getDwzzwy() {
                return dwzzwy;
            }

            public void setDwzzwy(String dwzzwy) {
                this.dwzzwy = dwzzwy;
            }

            public String getDydjid() {
                return dydjid;
            }

            public void setDydjid(String dydjid) {
                this.dydjid = dydjid;
            }

            public String getDyrs() {
                return dyrs;
            }

            public void setDyrs(String dyrs) {
                this.dyrs = dyrs;
            }

            public String getDyyh_id() {
                return dyyh_id;
            }

            public void setDyyh_id(String dyyh_id) {
                this.dyyh_id = dyyh_id;
            }

            public String getDzb() {
                return dzb;
            }

            public void setDzb(String dzb) {
                this.dzb = dzb;
            }

            public String getDzbid() {
                return dzbid;
            }

            public void setDzbid(String dzbid) {
                this.dzbid = dzbid;
            }

            public String getDzbmc() {
                return dzbmc;
            }

            public void setDzbmc(String dzbmc) {
                this.dzbmc = dzbmc;
            }

            public String getDzbs() {
                return dzbs;
            }

            public void setDzbs(String dzbs) {
                this.dzbs = dzbs;
            }

            public String getDzzdyyh_id() {
                return dzzdyyh_id;
            }

            public void setDzzdyyh_id(String dzzdyyh_id) {
                this.dzzdyyh_id = dzzdyyh_id;
            }

            public String getDzzid() {
                return dzzid;
            }

            public void setDzzid(String dzzid) {
                this.dzzid = dzzid;
            }

            public String getDzzlb() {
                return dzzlb;
            }

            public void setDzzlb(String dzzlb) {
                this.dzzlb = dzzlb;
            }

            public String getDzzmc() {
                return dzzmc;
            }

            public void setDzzmc(String dzzmc) {
                this.dzzmc = dzzmc;
            }

            public String getDzzrs() {
                return dzzrs;
            }

            public void setDzzrs(String dzzrs) {
                this.dzzrs = dzzrs;
            }

            public String getLxdh() {
                return lxdh;
            }

            public void setLxdh(String lxdh) {
                this.lxdh = lxdh;
            }

            public String getQqqh() {
                return qqqh;
            }

            public void setQqqh(String qqqh) {
                this.qqqh = qqqh;
            }

            public String getSfjr() {
                return sfjr;
            }

            public void setSfjr(String sfjr) {
                this.sfjr = sfjr;
            }

            public String getSfzhm() {
                return sfzhm;
            }

            public void setSfzhm(String sfzhm) {
                this.sfzhm = sfzhm;
            }

            /**
             * This is the last accessor pair of DzbxxBean. A new field needs a name matching its
             * JSON key; a getter and setter serve only callers, since Gson sets private fields
             * directly.
             */
            public String getXm() {
                return xm;
            }

            public void setXm(String xm) {
                this.xm = xm;
            }
        }

        /**
         * Holds one element of the dylb list. It declares the same thirty-two String fields as
         * DzbxxBean but is a separate type, so a change to one class does not reach the other.
         */
        public static class DylbBean {

            /**
             * Uses the same exact-name key matching as DzbxxBean. A key spelled differently in the
             * response leaves the field null without any error.
             */
            private String djid;
            private String dldwid;
            private String dldzbid;
            private String dldzzid;
            private String dnzw;
            private String dwdyyh_id;
            private String dwfsj;
            private String dwid;
            private String dwjjwy;
            private String dwmc;
            private String dwqnwy;
            private String dwrs;
            private String dwscwy;
            private String dwsj;
            private String dwzzwy;
            private String dydjid;
            private String dyrs;
            private String dyyh_id;
            private String dzb;
            private String dzbid;
            private String dzbmc;
            private String dzbs;
            private String dzzdyyh_id;
            private String dzzid;
            private String dzzlb;
            private String dzzmc;
            private String dzzrs;
            private String lxdh;
            private String qqqh;
            private String sfjr;
            private String sfzhm;
            private String xm;

            /**
             * Parses a dylb array on its own. For example, [{"xm":"a"},{"xm":"b"}] gives two beans
             * whose xm fields are "a" and "b".
             */
            public static List<DylbBean> arrayDylbBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<DylbBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            public static DylbBean objectFromData(String str) {

                return new Gson().fromJson(str, DylbBean.class);
            }

            // Parses the value stored under key in the given JSON object.
            public static DylbBean objectFromData(String str, String key) {
                // Only org.json errors are handled here, and the result is then null. Gson parse
                // errors still propagate.
                try {
                    JSONObject object = new JSONObject(str);
                    return new Gson().fromJson(object.getString(key), DylbBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }
            }

            // Parses the array stored under key in the given JSON object.
            public static List<DylbBean> arrayDylbBeanFromData(String str, String key) {
                try {
                    JSONObject object = new JSONObject(str);
                    Type listType = new TypeToken<ArrayList<DylbBean>>() {
                    }.getType();
                    // The value under key must be a JSON array. An object there makes Gson throw
                    // past the catch.
                    return new Gson().fromJson(object.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            }

            /**
             * These accessors for the list element mirror those of DzbxxBean, field for field.
             */
            public String getDjid() {
                return djid;
            }

            public void setDjid(String djid) {
                this.djid = djid;
            }

            public String getDldwid() {
                return dldwid;
            }

            public void setDldwid(String dldwid) {
                this.dldwid = dldwid;
            }

            public String getDldzbid() {
                return dldzbid;
            }

            public void setDldzbid(String dldzbid) {
                this.dldzbid = dldzbid;
            }

            public String getDldzzid() {
                return dldzzid;
            }

            public void setDldzzid(String dldzzid) {
                this.dldzzid = dldzzid;
            }

            public String getDnzw() {
                return dnzw;
            }

            public void setDnzw(String dnzw) {
                this.dnzw = dnzw;
            }

            public String getDwdyyh_id() {
                return dwdyyh_id;
            }

            public void setDwdyyh_id(String dwdyyh_id) {
                this.dwdyyh_id = dwdyyh_id;
            }

            public String getDwfsj() {
                return dwfsj;
            }

            public void setDwfsj(String dwfsj) {
                this.dwfsj = dwfsj;
            }

            public String getDwid() {
                return dwid;
            }

            public void setDwid(String dwid) {
                this.dwid = dwid;
            }

            public String getDwjjwy() {
                return dwjjwy;
            }

            public void setDwjjwy(String dwjjwy) {
                this.dwjjwy = dwjjwy;
            }

            public String getDwmc() {
                return dwmc;
            }

            public void setDwmc(String dwmc) {
                this.dwmc = dwmc;
            }

            public String getDwqnwy() {
                return dwqnwy;
            }

            public void setDwqnwy(String dwqnwy) {
                this.dwqnwy = dwqnwy;
            }

            public String getDwrs() {
                return dwrs;
            }

            public void setDwrs(String dwrs) {
                this.dwrs = dwrs;
            }

            public String getDwscwy() {
                return dwscwy;
            }

            public void setDwscwy(String dwscwy) {
                this.dwscwy = dwscwy;
            }

            public String getDwsj() {
                return dwsj;
            }

            public void setDwsj(String dwsj) {
                this.dwsj = dwsj;
            }

            public String getDwzzwy() {
                return dwzzwy;
            }

            public void setDwzzwy(String dwzzwy) {
                this.dwzzwy = dwzzwy;
            }

            public String getDydjid() {
                return dydjid;
            }

            public void setDydjid(String dydjid) {
                this.dydjid = dydjid;
            }

            public String getDyrs() {
                return dyrs;
            }

            public void setDyrs(String dyrs) {
                this.dyrs = dyrs;
            }

            public String getDyyh_id() {
                return dyyh_id;
            }

            public void setDyyh_id(String dyyh_id) {
                this.dyyh_id = dyyh_id;
            }

            public String getDzb() {
                return dzb;
            }

            public void setDzb(String dzb) {
                this.dzb = dzb;
            }

            public String getDzbid() {
                return dzbid;
            }

            public void setDzbid(String dzbid) {
                this.dzbid = dzbid;
            }

            public String getDzbmc() {
                return dzbmc;
            }

            public void setDzbmc(String dzbmc) {
                this.dzbmc = dzbmc;
            }

            public String getDzbs() {
                return dzbs;
            }

            public void setDzbs(String dzbs) {
                this.dzbs = dzbs;
            }

            public String getDzzdyyh_id() {
                return dzzdyyh_id;
            }

            public void setDzzdyyh_id(String dzzdyyh_id) {
                this.dzzdyyh_id = dzzdyyh_id;
            }

            public String getDzzid() {
                return dzzid;
            }

            public void setDzzid(String dzzid) {
                this.dzzid = dzzid;
            }

            public String getDzzlb() {
                return dzzlb;
            }

            public void setDzzlb(String dzzlb) {
                this.dzzlb = dzzlb;
            }

            public String getDzzmc() {
                return dzzmc;
            }

            public void setDzzmc(String dzzmc) {
                this.dzzmc = dzzmc;
            }

            public String getDzzrs() {
                return dzzrs;
            }

            public void setDzzrs(String dzzrs) {
                this.dzzrs = dzzrs;
            }

            public String getLxdh() {
                return lxdh;
            }

            public void setLxdh(String lxdh) {
                this.lxdh = lxdh;
            }

            public String getQqqh() {
                return qqqh;
            }

            public void setQqqh(String qqqh) {
                this.qqqh = qqqh;
            }

            public String getSfjr() {
                return sfjr;
            }

            public void setSfjr(String sfjr) {
                this.sfjr = sfjr;
            }

            public String getSfzhm() {
                return sfzhm;
            }

            public void setSfzhm(String sfzhm) {
                this.sfzhm = sfzhm;
            }

            public String getXm() {
                return xm;
            }

            /**
             * Like every setter here, this overwrites the value Gson parsed and keeps no record of
             * the old one.
             */
            public void setXm(String xm) {
                this.xm = xm;
            }
        }
    }
}
