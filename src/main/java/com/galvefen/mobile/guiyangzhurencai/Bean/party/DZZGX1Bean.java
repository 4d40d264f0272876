/*
 * Decodes a paged JSON response into a tree of plain objects with Gson. The outer object holds
 * paging counts, a return code and a message, plus one returnData object; that object carries a
 * dwxx object and a dzzlb array of items. Each of the four classes has the same four static
 * factories: parse one JSON object, parse a JSON array into an ArrayList, and two variants that
 * first open an enclosing JSON object with org.json and parse only the text under a given key.
 * Gson writes the private fields directly by matching JSON keys to field names, so parsing never
 * goes through the getters and setters. No Gson instance is kept between calls, so one parse
 * shares no state with another.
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
 * Top level of the response. The JSON keys must match these field names exactly. A key missing
 * from the input leaves its field at the Java default: 0 for the int counts and null for returnMsg
 * and returnData. For example, parsing {"returnCode":1} gives returnCode 1, pageCount 0 and
 * returnData null.
 */
public class DZZGX1Bean {

    /**
     * The int fields take JSON numbers. A value that is not an integer makes Gson throw rather
     * than fall back to 0.
     */
    private int pageCount;
    private int returnCode;
    /**
     * Only one nested object, not an array. A JSON array under "returnData" makes the parse fail.
     */
    private ReturnDataBean returnData;
    private String returnMsg;
    private int rowsCount;
    private int startNum;

    /**
     * Parses text whose root is a JSON array of outer objects. Any malformed input throws Gson's
     * unchecked exception out to the caller, because this method catches nothing.
     */
    public static List<DZZGX1Bean> arrayDZZGX1BeanFromData(String str) {
        // The anonymous TypeToken subclass keeps the element type ArrayList<DZZGX1Bean> at run
        // time. With a bare List.class, Gson would not know the element class and would fill the
        // list with generic maps instead.
        Type listType = new TypeToken<ArrayList<DZZGX1Bean>>() {
        }.getType();

        // A JSON null root, or input with no content, gives null here rather than an empty list.
        // Callers should check for null before iterating.
        return new Gson().fromJson(str, listType);
    }

    /**
     * Parses text whose root is one JSON object. Null or empty input gives null, and malformed
     * JSON throws from Gson.
     */
    public static DZZGX1Bean objectFromData(String str) {

        return new Gson().fromJson(str, DZZGX1Bean.class);
    }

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

    public ReturnDataBean getReturnData() {
        return returnData;
    }

    public void setReturnData(ReturnDataBean returnData) {
        this.returnData = returnData;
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
     * Reads the value stored under the key index in an enclosing JSON object, then parses that
     * value as a DZZGX1Bean. A missing key or an invalid enclosing object gives null.
     */
    public static DZZGX1Bean objectFromData(String str, String index) {
        try {
            // The constructor throws JSONException when str is not a JSON object, for example when
            // its root is an array. That case lands in the catch below.
            JSONObject jsonObject = new JSONObject(str);

            // getString throws JSONException when the key is absent, and the catch below handles
            // it. The fetched text must itself be JSON that Gson can read. Gson failures here are
            // not JSONException, so they are not caught and still propagate.
            return new Gson().fromJson(jsonObject.getString(index), DZZGX1Bean.class);
        } catch (JSONException e) {
            // The error is only printed. The caller learns of the failure only through the null
            // returned after the try.
            e.printStackTrace();
        }
        // Reached only after a JSONException. A key that holds JSON null can still give null
        // through the Gson path, so null does not by itself mean the key was missing.
        return null;
    }

    /**
     * The array form of the keyed lookup. It expects the value under index to be a JSON array of
     * outer objects.
     */
    public static List<DZZGX1Bean> arrayDZZGX1BeanFromData(String str, String index) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<DZZGX1Bean>>() {
            }.getType();

            // Once getString returns the text under index, the parse works the same way as the
            // one-argument array factory.
            return new Gson().fromJson(jsonObject.getString(index), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On a JSONException the method returns a new empty mutable list instead of null, unlike
        // the object variant. Callers cannot tell a failed lookup from an empty array by the
        // result alone.
        return new ArrayList();

    }

    /**
     * Declared static so that Gson can create it without an enclosing DZZGX1Bean instance. It
     * carries its own copies of the four id strings that DwxxBean also declares. Gson fills each
     * copy only from the keys at its own level of the JSON.
     */
    public static class ReturnDataBean {

        private String dldwid;
        private String dldzbid;
        private String dldzzid;
        /**
         * With Gson's default naming the underscore stays, so the JSON key must be spelled
         * "dwdyyh_id".
         */
        private String dwdyyh_id;
        /**
         * Gson fills this from one nested JSON object under "dwxx". It stays null when that key is
         * absent or null.
         */
        private DwxxBean dwxx;
        private String executeResult;
        private String message;
        /**
         * Here "dzzlb" must be a JSON array of item objects. Inside DwxxBean and DzzlbBean the
         * same key name is a plain string, so the two levels must not be swapped.
         */
        private List<DzzlbBean> dzzlb;

        /**
         * Parses a root JSON array of returnData objects. As at the top level, null or empty input
         * gives null and malformed input throws.
         */
        public static List<ReturnDataBean> arrayReturnDataBeanFromData(String str) {
            Type listType = new TypeToken<ArrayList<ReturnDataBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * Parses a single returnData object from its own JSON text. It returns null on null or
         * empty input.
         */
        public static ReturnDataBean objectFromData(String str) {

            return new Gson().fromJson(str, ReturnDataBean.class);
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

        public String getDwdyyh_id() {
            return dwdyyh_id;
        }

        public void setDwdyyh_id(String dwdyyh_id) {
            this.dwdyyh_id = dwdyyh_id;
        }

        public DwxxBean getDwxx() {
            return dwxx;
        }

        public void setDwxx(DwxxBean dwxx) {
            this.dwxx = dwxx;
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

        public List<DzzlbBean> getDzzlb() {
            return dzzlb;
        }

        public void setDzzlb(List<DzzlbBean> dzzlb) {
            this.dzzlb = dzzlb;
        }

        /**
         * Keyed lookup for a returnData object. A missing key or an enclosing value that is not an
         * object gives null after a printed stack trace.
         */
        public static ReturnDataBean objectFromData(String str, String index) {
            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(index), ReturnDataBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Keyed array lookup. It returns an empty list on JSONException and passes any Gson parse
         * error on to the caller.
         */
        public static List<ReturnDataBean> arrayReturnDataBeanFromData(String str, String index) {
            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<ReturnDataBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(index), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList();

        }

        /**
         * A flat object made only of String fields. Gson's string handling also accepts JSON
         * numbers and booleans and stores their text. For example, "dwrs":12 is read as the String
         * "12" rather than rejected. A nested object or array under any of these keys makes the
         * parse throw.
         */
        public static class DwxxBean {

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
            /**
             * Kept as a String even when the server sends a number, so any arithmetic needs an
             * explicit parse by the caller.
             */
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
            /**
             * A single string at this level, unlike the list field of the same name in
             * ReturnDataBean.
             */
            private String dzzlb;
            private String dzzmc;
            private String dzzrs;
            private String lxdh;
            private String qqqh;
            private String sfjr;
            private String sfzhm;
            private String xm;

            /**
             * Parses a root JSON array of dwxx objects, using the same TypeToken approach so the
             * elements are DwxxBean and not maps.
             */
            public static List<DwxxBean> arrayDwxxBeanFromData(String str) {
                Type listType = new TypeToken<ArrayList<DwxxBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            /**
             * Parses one dwxx object. It returns null for null or empty text.
             */
            public static DwxxBean objectFromData(String str) {

                return new Gson().fromJson(str, DwxxBean.class);
            }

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

            public void setXm(String xm) {
                this.xm = xm;
            }

            /**
             * Extracts the text under index from an enclosing object before handing it to Gson. It
             * returns null on a missing key or a bad enclosing object.
             */
            public static DwxxBean objectFromData(String str, String index) {
                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(index), DwxxBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            /**
             * The array variant for dwxx items. The catch covers only org.json errors.
             */
            public static List<DwxxBean> arrayDwxxBeanFromData(String str, String index) {
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    Type listType = new TypeToken<ArrayList<DwxxBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(index), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Empty list on failure, so callers that only iterate do not need a null check in
                // this path.
                return new ArrayList();

            }
        }

        /**
         * Element type of the dzzlb list in ReturnDataBean. It declares the same 32 String fields
         * in the same order as DwxxBean, but it is a separate class: a field added to one is not
         * added to the other.
         */
        public static class DzzlbBean {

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
            /**
             * A string field named like the list that holds these items one level up. Gson sets it
             * only from a "dzzlb" key inside each array element.
             */
            private String dzzlb;
            private String dzzmc;
            private String dzzrs;
            private String lxdh;
            private String qqqh;
            private String sfjr;
            private String sfzhm;
            private String xm;

            /**
             * Parses a root JSON array of item objects. This is the same shape Gson expects under
             * "dzzlb" when it fills ReturnDataBean.
             */
            public static List<DzzlbBean> arrayDzzlbBeanFromData(String str) {
                Type listType = new TypeToken<ArrayList<DzzlbBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            /**
             * Parses one item from its own JSON object text. It returns null on null or empty
             * input.
             */
            public static DzzlbBean objectFromData(String str) {

                return new Gson().fromJson(str, DzzlbBean.class);
            }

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

            public void setXm(String xm) {
                this.xm = xm;
            }

            /**
             * Keyed lookup for a single item, with the same null-on-JSONException rule as the
             * other keyed object factories.
             */
            public static DzzlbBean objectFromData(String str, String index) {
                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(index), DzzlbBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            /**
             * Keyed array lookup for items. It fetches the array under index as text and parses it
             * with the element type kept.
             */
            public static List<DzzlbBean> arrayDzzlbBeanFromData(String str, String index) {
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    Type listType = new TypeToken<ArrayList<DzzlbBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(index), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The empty-list fallback after a JSONException, which keeps the array factories'
                // contract of never returning null from this catch path.
                return new ArrayList();

            }
        }
    }
}
