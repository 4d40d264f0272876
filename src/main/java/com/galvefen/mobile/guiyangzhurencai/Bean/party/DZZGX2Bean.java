/*
 * Turns JSON text into a tree of plain objects with Gson: a top-level result carrying paging-style
 * counters and one ReturnDataBean, which holds a single DzzxxBean and a list of DzblbBean. Every
 * class offers the same four static entry points: parse a whole string as one object or as a JSON
 * array, or first open the string as a JSONObject and parse only the value under a given key. Each
 * call builds its own Gson instance, so the static methods share no state and need no setup or
 * call order. Gson fills fields by reflection from JSON keys that match field names exactly.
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
 * Top-level result object. It has no annotations, so each JSON key must equal a field name
 * character for character, and renaming a field silently stops that key from being read.
 */
public class DZZGX2Bean {

    /**
     * Primitive int, so a missing or null "returnCode" key leaves 0, which a caller cannot tell
     * apart from a real 0.
     */
    private int returnCode;
    private String returnMsg;
    /**
     * These three counters are stored as received; nothing in this class checks or relates them,
     * and each defaults to 0 when absent.
     */
    private int rowsCount;
    private int pageCount;
    private int startNum;
    /**
     * Stays null when "returnData" is absent or JSON null, so callers must null-check before
     * reading nested data.
     */
    private ReturnDataBean returnData;

    /**
     * Expects the whole string to be a JSON array of result objects. The anonymous TypeToken
     * subclass keeps the ArrayList<DZZGX2Bean> element type at runtime; with a raw List class Gson
     * would build generic maps instead of beans. A null or empty string makes Gson return null
     * rather than an empty list.
     */
    public static List<DZZGX2Bean> arrayDZZGX2BeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<DZZGX2Bean>>() {
        }.getType();

        // A fresh Gson per call means no shared mutable state, at the cost of building the adapter
        // cache each time.
        return new Gson().fromJson(str, listType);
    }

    /**
     * Parses a single JSON object. Malformed text raises Gson's JsonSyntaxException, which is
     * unchecked and not caught here.
     */
    public static DZZGX2Bean objectFromData(String str) {

        return new Gson().fromJson(str, DZZGX2Bean.class);
    }

    /**
     * Accessors are plain field reads and writes; Gson sets fields directly by reflection, so any
     * logic added to a setter will not run during parsing.
     */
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
     * Two-step parse: open str as a JSONObject, read the value under key as a string, then hand
     * that string to Gson. For example, with str {"data":"{\"returnCode\":0}"} and key "data", the
     * inner string is parsed and the bean gets returnCode 0.
     */
    public static DZZGX2Bean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // getString throws JSONException when key is missing, which routes to the catch below;
            // a failure inside Gson itself is a different exception and passes through.
            return new Gson().fromJson(jsonObject.getString(key), DZZGX2Bean.class);
        } catch (JSONException e) {
            // On an unparsable outer string or a missing key, the trace is printed and the method
            // falls through to return null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same two-step parse as the keyed object variant, but the value under key must hold a JSON
     * array. On JSONException it returns an empty list instead of null, so callers of the two
     * keyed variants must handle different failure results.
     */
    public static List<DZZGX2Bean> arrayDZZGX2BeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<DZZGX2Bean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A new mutable list per failure, so callers may add to it without affecting other calls.
        return new ArrayList<DZZGX2Bean>();
    }

    /**
     * Static nested class so Gson can create it through its implicit no-argument constructor
     * without an outer DZZGX2Bean instance.
     */
    public static class ReturnDataBean {

        /**
         * The names dldzzid, dldwid, dldzbid, dwdyyh_id and dzzdyyh_id also appear in DzzxxBean;
         * each copy is filled only from its own level of the JSON, and nothing here keeps them in
         * sync.
         */
        private String dldzzid;
        private String dldwid;
        private String dldzbid;
        /**
         * Stored as text exactly as received; no code here interprets executeResult or message.
         */
        private String executeResult;
        private String message;
        /**
         * Filled from a nested JSON object under "dzzxx"; null when that key is absent.
         */
        private DzzxxBean dzzxx;
        /**
         * Underscored names are the literal JSON keys Gson matches against, so they must not be
         * renamed to camel case.
         */
        private String dwdyyh_id;
        private String dzzdyyh_id;
        /**
         * Gson reads the generic type of this declared field, so the array elements become
         * DzblbBean without any TypeToken. Stays null, not empty, when the key is absent.
         */
        private List<DzblbBean> dzblb;

        /**
         * Whole-string array parse for this nested type, same TypeToken approach and null-on-empty
         * behavior as the outer class.
         */
        public static List<ReturnDataBean> arrayReturnDataBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ReturnDataBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * Whole-string single-object parse; use it when the JSON already sits at this level rather
         * than wrapped in the outer result.
         */
        public static ReturnDataBean objectFromData(String str) {

            return new Gson().fromJson(str, ReturnDataBean.class);
        }

        public String getDldzzid() {
            return dldzzid;
        }

        public String getDldwid() {
            return dldwid;
        }

        public String getDldzbid() {
            return dldzbid;
        }

        public String getExecuteResult() {
            return executeResult;
        }

        public String getMessage() {
            return message;
        }

        public DzzxxBean getDzzxx() {
            return dzzxx;
        }

        public String getDwdyyh_id() {
            return dwdyyh_id;
        }

        public String getDzzdyyh_id() {
            return dzzdyyh_id;
        }

        /**
         * Returns the stored list itself, so a caller that modifies it changes this bean's
         * contents.
         */
        public List<DzblbBean> getDzblb() {
            return dzblb;
        }

        public void setDldzzid(String dldzzid) {
            this.dldzzid = dldzzid;
        }

        public void setDldwid(String dldwid) {
            this.dldwid = dldwid;
        }

        public void setDldzbid(String dldzbid) {
            this.dldzbid = dldzbid;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setDzzxx(DzzxxBean dzzxx) {
            this.dzzxx = dzzxx;
        }

        public void setDwdyyh_id(String dwdyyh_id) {
            this.dwdyyh_id = dwdyyh_id;
        }

        public void setDzzdyyh_id(String dzzdyyh_id) {
            this.dzzdyyh_id = dzzdyyh_id;
        }

        public void setDzblb(List<DzblbBean> dzblb) {
            this.dzblb = dzblb;
        }

        /**
         * Keyed variant for this level: key must name a string value inside a JSON object; returns
         * null on JSONException.
         */
        public static ReturnDataBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), ReturnDataBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Keyed array variant for this level; returns an empty list on JSONException, unlike the
         * null from the object variant.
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
            return new ArrayList<ReturnDataBean>();
        }

        /**
         * Flat record of String fields parsed from the "dzzxx" object. It declares exactly the
         * same 32 field names as DzblbBean, so one JSON object would parse the same way into
         * either class.
         */
        public static class DzzxxBean {

            /**
             * Every field is a String, so Gson stores JSON number values here as their text and
             * callers must convert before doing any arithmetic.
             */
            private String dwrs;
            private String sfzhm;
            private String lxdh;
            private String dnzw;
            private String dwmc;
            private String xm;
            private String dwjjwy;
            private String dwzzwy;
            private String sfjr;
            private String dzzdyyh_id;
            private String dwfsj;
            private String dwscwy;
            private String dwdyyh_id;
            private String qqqh;
            private String dwid;
            private String dzb;
            private String dzzmc;
            private String dzzlb;
            private String dyrs;
            private String dydjid;
            private String dwqnwy;
            private String dyyh_id;
            private String djid;
            private String dzzid;
            private String dldwid;
            private String dldzbid;
            private String dwsj;
            private String dzbid;
            private String dldzzid;
            private String dzzrs;
            private String dzbmc;
            private String dzbs;

            /**
             * Array parse for this type; null input yields null.
             */
            public static List<DzzxxBean> arrayDzzxxBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<DzzxxBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            /**
             * Single-object parse with no error handling; a syntax error propagates to the caller.
             */
            public static DzzxxBean objectFromData(String str) {

                return new Gson().fromJson(str, DzzxxBean.class);
            }

            /**
             * No getter or setter here validates or transforms its value; each returns or stores
             * the field as given.
             */
            public String getDwrs() {
                return dwrs;
            }

            public String getSfzhm() {
                return sfzhm;
            }

            public String getLxdh() {
                return lxdh;
            }

            public String getDnzw() {
                return dnzw;
            }

            public String getDwmc() {
                return dwmc;
            }

            public String getXm() {
                return xm;
            }

            public String getDwjjwy() {
                return dwjjwy;
            }

            public String getDwzzwy() {
                return dwzzwy;
            }

            public String getSfjr() {
                return sfjr;
            }

            public String getDzzdyyh_id() {
                return dzzdyyh_id;
            }

            public String getDwfsj() {
                return dwfsj;
            }

            public String getDwscwy() {
                return dwscwy;
            }

            public String getDwdyyh_id() {
                return dwdyyh_id;
            }

            public String getQqqh() {
                return qqqh;
            }

            public String getDwid() {
                return dwid;
            }

            public String getDzb() {
                return dzb;
            }

            public String getDzzmc() {
                return dzzmc;
            }

            public String getDzzlb() {
                return dzzlb;
            }

            public String getDyrs() {
                return dyrs;
            }

            public String getDydjid() {
                return dydjid;
            }

            public String getDwqnwy() {
                return dwqnwy;
            }

            public String getDyyh_id() {
                return dyyh_id;
            }

            public String getDjid() {
                return djid;
            }

            public String getDzzid() {
                return dzzid;
            }

            public String getDldwid() {
                return dldwid;
            }

            public String getDldzbid() {
                return dldzbid;
            }

            public String getDwsj() {
                return dwsj;
            }

            public String getDzbid() {
                return dzbid;
            }

            public String getDldzzid() {
                return dldzzid;
            }

            public String getDzzrs() {
                return dzzrs;
            }

            public String getDzbmc() {
                return dzbmc;
            }

            public String getDzbs() {
                return dzbs;
            }

            public void setDwrs(String dwrs) {
                this.dwrs = dwrs;
            }

            public void setSfzhm(String sfzhm) {
                this.sfzhm = sfzhm;
            }

            public void setLxdh(String lxdh) {
                this.lxdh = lxdh;
            }

            public void setDnzw(String dnzw) {
                this.dnzw = dnzw;
            }

            public void setDwmc(String dwmc) {
                this.dwmc = dwmc;
            }

            public void setXm(String xm) {
                this.xm = xm;
            }

            public void setDwjjwy(String dwjjwy) {
                this.dwjjwy = dwjjwy;
            }

            public void setDwzzwy(String dwzzwy) {
                this.dwzzwy = dwzzwy;
            }

            public void setSfjr(String sfjr) {
                this.sfjr = sfjr;
            }

            public void setDzzdyyh_id(String dzzdyyh_id) {
                this.dzzdyyh_id = dzzdyyh_id;
            }

            public void setDwfsj(String dwfsj) {
                this.dwfsj = dwfsj;
            }

            public void setDwscwy(String dwscwy) {
                this.dwscwy = dwscwy;
            }

            public void setDwdyyh_id(String dwdyyh_id) {
                this.dwdyyh_id = dwdyyh_id;
            }

            public void setQqqh(String qqqh) {
                this.qqqh = qqqh;
            }

            public void setDwid(String dwid) {
                this.dwid = dwid;
            }

            public void setDzb(String dzb) {
                this.dzb = dzb;
            }

            public void setDzzmc(String dzzmc) {
                this.dzzmc = dzzmc;
            }

            public void setDzzlb(String dzzlb) {
                this.dzzlb = dzzlb;
            }

            public void setDyrs(String dyrs) {
                this.dyrs = dyrs;
            }

            public void setDydjid(String dydjid) {
                this.dydjid = dydjid;
            }

            public void setDwqnwy(String dwqnwy) {
                this.dwqnwy = dwqnwy;
            }

            public void setDyyh_id(String dyyh_id) {
                this.dyyh_id = dyyh_id;
            }

            public void setDjid(String djid) {
                this.djid = djid;
            }

            public void setDzzid(String dzzid) {
                this.dzzid = dzzid;
            }

            public void setDldwid(String dldwid) {
                this.dldwid = dldwid;
            }

            public void setDldzbid(String dldzbid) {
                this.dldzbid = dldzbid;
            }

            public void setDwsj(String dwsj) {
                this.dwsj = dwsj;
            }

            public void setDzbid(String dzbid) {
                this.dzbid = dzbid;
            }

            public void setDldzzid(String dldzzid) {
                this.dldzzid = dldzzid;
            }

            public void setDzzrs(String dzzrs) {
                this.dzzrs = dzzrs;
            }

            public void setDzbmc(String dzbmc) {
                this.dzbmc = dzbmc;
            }

            public void setDzbs(String dzbs) {
                this.dzbs = dzbs;
            }

            /**
             * Keyed single-object parse; a missing key or a non-object outer string gives null
             * after printing the trace.
             */
            public static DzzxxBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), DzzxxBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            /**
             * Keyed array parse; failures give an empty list.
             */
            public static List<DzzxxBean> arrayDzzxxBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<DzzxxBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new ArrayList<DzzxxBean>();
            }
        }

        /**
         * Element type of ReturnDataBean.dzblb, one instance per array entry. Its fields are the
         * same 32 names as DzzxxBean, so a key added to one class is not picked up by the other
         * unless it is declared there too.
         */
        public static class DzblbBean {

            /**
             * All String, defaulting to null for any key missing from a given array entry, so
             * entries in one list may be filled unevenly.
             */
            private String dwrs;
            private String sfzhm;
            private String lxdh;
            private String dnzw;
            private String dwmc;
            private String xm;
            private String dwjjwy;
            private String dwzzwy;
            private String sfjr;
            private String dzzdyyh_id;
            private String dwfsj;
            private String dwscwy;
            private String dwdyyh_id;
            private String qqqh;
            private String dwid;
            private String dzb;
            private String dzzmc;
            private String dzzlb;
            private String dyrs;
            private String dydjid;
            private String dwqnwy;
            private String dyyh_id;
            private String djid;
            private String dzzid;
            private String dldwid;
            private String dldzbid;
            private String dwsj;
            private String dzbid;
            private String dldzzid;
            private String dzzrs;
            private String dzbmc;
            private String dzbs;

            /**
             * Parses a top-level JSON array of these entries directly, bypassing the outer result
             * and ReturnDataBean.
             */
            public static List<DzblbBean> arrayDzblbBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<DzblbBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            /**
             * Single-entry parse; same exception behavior as the other whole-string methods.
             */
            public static DzblbBean objectFromData(String str) {

                return new Gson().fromJson(str, DzblbBean.class);
            }

            /**
             * Accessors mirror those of DzzxxBean one-for-one and hold no logic.
             */
            public String getDwrs() {
                return dwrs;
            }

            public String getSfzhm() {
                return sfzhm;
            }

            public String getLxdh() {
                return lxdh;
            }

            public String getDnzw() {
                return dnzw;
            }

            public String getDwmc() {
                return dwmc;
            }

            public String getXm() {
                return xm;
            }

            public String getDwjjwy() {
                return dwjjwy;
            }

            public String getDwzzwy() {
                return dwzzwy;
            }

            public String getSfjr() {
                return sfjr;
            }

            public String getDzzdyyh_id() {
                return dzzdyyh_id;
            }

            public String getDwfsj() {
                return dwfsj;
            }

            public String getDwscwy() {
                return dwscwy;
            }

            public String getDwdyyh_id() {
                return dwdyyh_id;
            }

            public String getQqqh() {
                return qqqh;
            }

            public String getDwid() {
                return dwid;
            }

            public String getDzb() {
                return dzb;
            }

            public String getDzzmc() {
                return dzzmc;
            }

            public String getDzzlb() {
                return dzzlb;
            }

            public String getDyrs() {
                return dyrs;
            }

            public String getDydjid() {
                return dydjid;
            }

            public String getDwqnwy() {
                return dwqnwy;
            }

            public String getDyyh_id() {
                return dyyh_id;
            }

            public String getDjid() {
                return djid;
            }

            public String getDzzid() {
                return dzzid;
            }

            public String getDldwid() {
                return dldwid;
            }

            public String getDldzbid() {
                return dldzbid;
            }

            public String getDwsj() {
                return dwsj;
            }

            public String getDzbid() {
                return dzbid;
            }

            public String getDldzzid() {
                return dldzzid;
            }

            public String getDzzrs() {
                return dzzrs;
            }

            public String getDzbmc() {
                return dzbmc;
            }

            public String getDzbs() {
                return dzbs;
            }

            /**
             * Setters only assign; they are for code that builds or edits entries after parsing,
             * since Gson does not call them.
             */
            public void setDwrs(String dwrs) {
                this.dwrs = dwrs;
            }

            public void setSfzhm(String sfzhm) {
                this.sfzhm = sfzhm;
            }

            public void setLxdh(String lxdh) {
                this.lxdh = lxdh;
            }

            public void setDnzw(String dnzw) {
                this.dnzw = dnzw;
            }

            public void setDwmc(String dwmc) {
                this.dwmc = dwmc;
            }

            public void setXm(String xm) {
                this.xm = xm;
            }

            public void setDwjjwy(String dwjjwy) {
                this.dwjjwy = dwjjwy;
            }

            public void setDwzzwy(String dwzzwy) {
                this.dwzzwy = dwzzwy;
            }

            public void setSfjr(String sfjr) {
                this.sfjr = sfjr;
            }

            public void setDzzdyyh_id(String dzzdyyh_id) {
                this.dzzdyyh_id = dzzdyyh_id;
            }

            public void setDwfsj(String dwfsj) {
                this.dwfsj = dwfsj;
            }

            public void setDwscwy(String dwscwy) {
                this.dwscwy = dwscwy;
            }

            public void setDwdyyh_id(String dwdyyh_id) {
                this.dwdyyh_id = dwdyyh_id;
            }

            public void setQqqh(String qqqh) {
                this.qqqh = qqqh;
            }

            public void setDwid(String dwid) {
                this.dwid = dwid;
            }

            public void setDzb(String dzb) {
                this.dzb = dzb;
            }

            public void setDzzmc(String dzzmc) {
                this.dzzmc = dzzmc;
            }

            public void setDzzlb(String dzzlb) {
                this.dzzlb = dzzlb;
            }

            public void setDyrs(String dyrs) {
                this.dyrs = dyrs;
            }

            public void setDydjid(String dydjid) {
                this.dydjid = dydjid;
            }

            public void setDwqnwy(String dwqnwy) {
                this.dwqnwy = dwqnwy;
            }

            public void setDyyh_id(String dyyh_id) {
                this.dyyh_id = dyyh_id;
            }

            public void setDjid(String djid) {
                this.djid = djid;
            }

            public void setDzzid(String dzzid) {
                this.dzzid = dzzid;
            }

            public void setDldwid(String dldwid) {
                this.dldwid = dldwid;
            }

            public void setDldzbid(String dldzbid) {
                this.dldzbid = dldzbid;
            }

            public void setDwsj(String dwsj) {
                this.dwsj = dwsj;
            }

            public void setDzbid(String dzbid) {
                this.dzbid = dzbid;
            }

            public void setDldzzid(String dldzzid) {
                this.dldzzid = dldzzid;
            }

            public void setDzzrs(String dzzrs) {
                this.dzzrs = dzzrs;
            }

            public void setDzbmc(String dzbmc) {
                this.dzbmc = dzbmc;
            }

            public void setDzbs(String dzbs) {
                this.dzbs = dzbs;
            }

            /**
             * Keyed single-entry parse: opens str as a JSONObject, reads key as a string, parses
             * it, and returns null on JSONException.
             */
            public static DzblbBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), DzblbBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            /**
             * Keyed list parse. This is the variant to use when the entry array sits as a string
             * value under a known key; it returns an empty list on JSONException.
             */
            public static List<DzblbBean> arrayDzblbBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<DzblbBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Fallback result on failure; an empty list here can mean either no entries or an
                // unparsable input.
                return new ArrayList<DzblbBean>();
            }
        }
    }
}
