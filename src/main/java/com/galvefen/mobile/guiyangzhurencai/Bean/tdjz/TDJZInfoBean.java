/*
 * Holds the detailed result for one record: the outer object repeats the paging counters, code and
 * message, and ReturnDataBean wraps a single TdjllbBean. That TdjllbBean in turn pairs one
 * TdjlBean with a list of TdjlgzBean entries. TdjlBean carries the string fields of a list row
 * plus further id, contact and address fields, and offers two ways to duplicate it: clone makes a
 * new object, while copyAll overwrites an existing one. TdjlgzBean entries hold three strings each
 * and print themselves through toString. None of the types validate input, and unset fields stay 0
 * or null.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.tdjz;

import java.util.List;

public class TDJZInfoBean {

    /**
     * The envelope fields are stored and returned unchanged; returnCode and returnMsg are not
     * interpreted anywhere in this class.
     */
    private int pageCount;
    private int returnCode;
    private ReturnDataBean returnData;
    private String returnMsg;
    private int rowsCount;
    private int startNum;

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

    public static class ReturnDataBean {
        private String executeResult;
        private String message;
        /**
         * The list response has a nested field of the same name, but there it is a List, while
         * here it is one object. The two ReturnDataBean and TdjllbBean types are therefore
         * distinct and cannot be swapped even though their names match.
         */
        private TdjllbBean tdjllb;

        public String getExecuteResult() {
            return executeResult;
        }

        public String getMessage() {
            return message;
        }

        public TdjllbBean getTdjllb() {
            return tdjllb;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setTdjllb(TdjllbBean tdjllb) {
            this.tdjllb = tdjllb;
        }

        public static class TdjllbBean {
            private TdjlBean tdjl;
            /**
             * Stays null until set. The getter hands back the stored list itself, so edits made
             * through it change this holder.
             */
            private List<TdjlgzBean> tdjlgz;

            public TdjlBean getTdjl() {
                return tdjl;
            }

            public List<TdjlgzBean> getTdjlgz() {
                return tdjlgz;
            }

            public void setTdjl(TdjlBean tdjl) {
                this.tdjl = tdjl;
            }

            public void setTdjlgz(List<TdjlgzBean> tdjlgz) {
                this.tdjlgz = tdjlgz;
            }

            /**
             * Implements Cloneable so that super.clone inside clone succeeds instead of throwing
             * CloneNotSupportedException.
             */
            public static class TdjlBean implements Cloneable{
                private String xzdyq;
                private String xzdyz;
                private String dwmc;
                private String zwmc;
                private String gzdds;
                private String czsj;
                private String dwlgsc;
                private String dwlgkhdmc;
                private String dwlgfwdmc;
                private String mszt;
                private String msfk;
                private String tdjl_id;
                private String xxdz;
                private String msddjd;
                private String lxr;
                private String lxdh;
                private String msdjsj;
                private String yyzwmc;
                private String dwxx_id;

                public String getDwzw_id() {
                    return dwzw_id;
                }

                public void setDwzw_id(String dwzw_id) {
                    this.dwzw_id = dwzw_id;
                }

                /**
                 * This field is declared after its accessors, and Java field order has no effect
                 * on them. copyAll copies this field like all the others, but a new field added to
                 * the class is not copied until copyAll is extended too.
                 */
                private String dwzw_id;

                public String getDwxx_id() {
                    return dwxx_id;
                }

                public void setDwxx_id(String dwxx_id) {
                    this.dwxx_id = dwxx_id;
                }

                public String getCzsj() {
                    return czsj;
                }

                public String getDwlgfwdmc() {
                    return dwlgfwdmc;
                }

                public String getDwlgkhdmc() {
                    return dwlgkhdmc;
                }

                public String getDwlgsc() {
                    return dwlgsc;
                }

                public String getDwmc() {
                    return dwmc;
                }

                public String getGzdds() {
                    return gzdds;
                }

                public String getMsfk() {
                    return msfk;
                }

                public String getMszt() {
                    return mszt;
                }

                public String getTdjl_id() {
                    return tdjl_id;
                }

                public String getXzdyq() {
                    return xzdyq;
                }

                public String getXzdyz() {
                    return xzdyz;
                }

                public String getZwmc() {
                    return zwmc;
                }

                public void setCzsj(String czsj) {
                    this.czsj = czsj;
                }

                public void setDwlgfwdmc(String dwlgfwdmc) {
                    this.dwlgfwdmc = dwlgfwdmc;
                }

                public void setDwlgkhdmc(String dwlgkhdmc) {
                    this.dwlgkhdmc = dwlgkhdmc;
                }

                public void setDwlgsc(String dwlgsc) {
                    this.dwlgsc = dwlgsc;
                }

                public void setDwmc(String dwmc) {
                    this.dwmc = dwmc;
                }

                public void setGzdds(String gzdds) {
                    this.gzdds = gzdds;
                }

                public void setMsfk(String msfk) {
                    this.msfk = msfk;
                }

                public void setMszt(String mszt) {
                    this.mszt = mszt;
                }

                public void setTdjl_id(String tdjl_id) {
                    this.tdjl_id = tdjl_id;
                }

                public void setXzdyq(String xzdyq) {
                    this.xzdyq = xzdyq;
                }

                public void setXzdyz(String xzdyz) {
                    this.xzdyz = xzdyz;
                }

                public void setZwmc(String zwmc) {
                    this.zwmc = zwmc;
                }

                public String getXxdz() {
                    return xxdz;
                }

                public void setXxdz(String xxdz) {
                    this.xxdz = xxdz;
                }


                public String getMsddjd() {
                    return msddjd;
                }

                public void setMsddjd(String msddjd) {
                    this.msddjd = msddjd;
                }

                public String getLxr() {
                    return lxr;
                }

                public void setLxr(String lxr) {
                    this.lxr = lxr;
                }

                public String getLxdh() {
                    return lxdh;
                }

                public void setLxdh(String lxdh) {
                    this.lxdh = lxdh;
                }

                public String getMsdjsj() {
                    return msdjsj;
                }

                public void setMsdjsj(String msdjsj) {
                    this.msdjsj = msdjsj;
                }


                public String getYyzwmc() {
                    return yyzwmc;
                }

                public void setYyzwmc(String yyzwmc) {
                    this.yyzwmc = yyzwmc;
                }

                @Override
                public TdjlBean clone() throws CloneNotSupportedException {
                    return (TdjlBean) super.clone();
                }

                /**
                 * Overwrites all twenty fields of this object with the values of tdjl and returns
                 * this. Fields that are null in tdjl become null here too, so the call is a full
                 * replacement, not a merge. Unlike clone, it keeps the identity of this object, so
                 * anything already holding a reference sees the new values. A null tdjl throws
                 * NullPointerException at the first getter, before any field has changed. Passing
                 * this object itself leaves every field as it was.
                 */
                public TdjlBean copyAll(TdjlBean tdjl) {
                    this.setXzdyq(tdjl.getXzdyq());
                    this.setXzdyz(tdjl.getXzdyz());
                    this.setDwmc(tdjl.getDwmc());
                    this.setZwmc(tdjl.getZwmc());
                    this.setGzdds(tdjl.getGzdds());
                    this.setCzsj(tdjl.getCzsj());
                    this.setDwlgsc(tdjl.getDwlgsc());
                    this.setDwlgkhdmc(tdjl.getDwlgkhdmc());
                    this.setDwlgfwdmc(tdjl.getDwlgfwdmc());
                    this.setMszt(tdjl.getMszt());
                    this.setMsfk(tdjl.getMsfk());
                    this.setTdjl_id(tdjl.getTdjl_id());
                    this.setDwzw_id(tdjl.getDwzw_id());
                    this.setDwxx_id(tdjl.getDwxx_id());
                    this.setMsdjsj(tdjl.getMsdjsj());
                    this.setMsddjd(tdjl.getMsddjd());
                    this.setXxdz(tdjl.getXxdz());
                    this.setLxr(tdjl.getLxr());
                    this.setLxdh(tdjl.getLxdh());
                    this.setYyzwmc(tdjl.getYyzwmc());
                    // Returning this lets a call such as new TdjlBean().copyAll(source) produce a
                    // filled, independent copy in one expression.
                    return this;
                }

            }

            /**
             * One entry in the list that sits next to the record. It holds three strings, and
             * nothing ties their values together or orders the entries within the list.
             */
            public static class TdjlgzBean {

                private String czsj;
                private String jlzt;
                private String tdjlms;

                public String getCzsj() {
                    return czsj;
                }

                public String getJlzt() {
                    return jlzt;
                }

                public String getTdjlms() {
                    return tdjlms;
                }

                public void setCzsj(String czsj) {
                    this.czsj = czsj;
                }

                public void setJlzt(String jlzt) {
                    this.jlzt = jlzt;
                }

                public void setTdjlms(String tdjlms) {
                    this.tdjlms = tdjlms;
                }

                @Override
                public String toString() {
                    // Wraps each value in single quotes, so a null field prints as 'null' and
                    // cannot be told apart from the text null. With czsj a, jlzt b and tdjlms c,
                    // the result is TdjlgzBean{czsj='a', jlzt='b', tdjlms='c'}.
                    return "TdjlgzBean{" +
                            "czsj='" + czsj + '\'' +
                            ", jlzt='" + jlzt + '\'' +
                            ", tdjlms='" + tdjlms + '\'' +
                            '}';
                }
            }
        }
    }
}
