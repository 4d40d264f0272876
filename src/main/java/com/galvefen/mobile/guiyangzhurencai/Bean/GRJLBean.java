/*
 * Holds a nested response of plain values: a top level with three paging ints, an int code and a
 * message, wrapping a ReturnDataBean that carries a String result, a message and one JlxqBean.
 * JlxqBean is the root of a Serializable subtree: it keeps scalar Strings, four single nested
 * beans and five lists of nested beans, each type a static nested class. Each field has a plain
 * getter and setter that store and return references unchanged, with no validation, copying or
 * cross-field logic, so the classes share no state beyond the object graph a caller builds. Three
 * of the nested types override toString to print their fields.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * The top-level holder does not implement Serializable, unlike JlxqBean and every type nested
 * under it. Because ReturnDataBean and JlxqBean are static nested classes, they keep no hidden
 * reference to an enclosing GRJLBean. A JlxqBean can therefore be written with Java serialization
 * on its own, without pulling this non-serializable object into the stream, where it would raise
 * NotSerializableException.
 */
public class GRJLBean {

    /**
     * The three paging ints are independent: nothing here derives pageCount from rowsCount or
     * startNum or checks that they agree, so any page arithmetic belongs to the caller. An int
     * field that is never set stays 0, which reads the same as an explicit 0.
     */
    private int pageCount;
    /**
     * returnCode is kept as an int, while ReturnDataBean.executeResult is a String. They are
     * separate values and no code here relates one to the other, so a check on one says nothing
     * about the other.
     */
    private int returnCode;
    /**
     * Null until setReturnData is called. A chain such as getReturnData().getJlxq().getJbzl()
     * throws NullPointerException at the first level left unset, so each step needs its own null
     * check.
     */
    private ReturnDataBean returnData;
    /**
     * returnMsg sits beside ReturnDataBean.message; both are plain Strings held separately and may
     * differ, or be null, independently.
     */
    private String returnMsg;
    private int rowsCount;
    /**
     * Accepts any int, including negatives; there is no range check here or in its setter.
     */
    private int startNum;

    public int getPageCount() {
        return pageCount;
    }

    public int getReturnCode() {
        return returnCode;
    }

    /**
     * Returns the stored instance itself, not a copy, so changes made through the returned
     * ReturnDataBean are seen by every holder of this GRJLBean.
     */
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

    /**
     * Like every setter in the file, this assigns the argument straight to the field with no
     * validation, conversion or side effect, and the last call wins.
     */
    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    /**
     * Stores the reference as given; passing null clears the nested data and makes later
     * getReturnData calls return null.
     */
    public void setReturnData(ReturnDataBean returnData) {
        this.returnData = returnData;
    }

    /**
     * Does not touch ReturnDataBean.message; the two messages are never synchronized.
     */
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
     * Static and not Serializable; it only links the top level to one JlxqBean and two Strings.
     * Being static, it can be created without any GRJLBean, as in new GRJLBean.ReturnDataBean().
     */
    public static class ReturnDataBean {

        /**
         * A String, not a number or boolean, so compare it with equals: == on Strings tests
         * identity and can be false for equal text held in distinct objects.
         */
        private String executeResult;
        /**
         * Null until setJlxq is called; it is the only field of ReturnDataBean that is not a
         * String.
         */
        private JlxqBean jlxq;
        private String message;

        public String getExecuteResult() {
            return executeResult;
        }

        public JlxqBean getJlxq() {
            return jlxq;
        }
        /**
         * Returns this level's message, which is stored apart from GRJLBean.returnMsg; neither
         * getter falls back to the other when its own value is null.
         */
        public String getMessage() {
            return message;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        /**
         * Stores the given JlxqBean by reference. Two ReturnDataBean objects given the same
         * instance share it, so a setter call made through one is visible through the other.
         */
        public void setJlxq(JlxqBean jlxq) {
            this.jlxq = jlxq;
        }

        /**
         * Overwrites only this level's message and leaves executeResult and jlxq as they were.
         */
        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Serializable root of the nested data. Java serialization writes every non-transient
         * field, so writeObject succeeds only if each object actually held at runtime is
         * serializable. The nested bean types all are; the five List fields declare only the
         * interface, so the concrete lists assigned must be serializable too, as ArrayList is. No
         * serialVersionUID is declared, so the runtime computes one from the class shape: adding,
         * removing or retyping a field changes it, and streams written before the change fail with
         * InvalidClassException when read.
         */
        public static class JlxqBean implements Serializable {

            /**
             * ewm, grjl_id, jlfwxz and jlmc are free-form Strings; no format or length is enforced
             * on set.
             */
            private String ewm;
            /**
             * grjl_id also appears in JlwzdBean, TxBean and each list element type. Nothing copies
             * this value into them or checks that they match, so keeping them equal is up to
             * whoever fills the beans.
             */
            private String grjl_id;
            private String jlfwxz;
            private String jlmc;
            /**
             * jlwzd and tx hold JlwzdBean and TxBean. Every nested bean type held here implements
             * Serializable.
             */
            private JlwzdBean jlwzd;
            /**
             * jlxgrq is text, so any ordering by it compares characters rather than parsed values,
             * and "10" sorts before "9".
             */
            private String jlxgrq;
            /**
             * sfmrjl is a String rather than a boolean, so any test of it is a text comparison,
             * and it can be null when unset.
             */
            private String sfmrjl;
            private TxBean tx;
            private String zwpj;
            /**
             * qzyx and jbzl hold single nested beans and stay null until set; unlike the lists
             * below, there is at most one of each per JlxqBean.
             */
            private QzyxBean qzyx;
            private JbzlBean jbzl;
            /**
             * The five lists start as null, not empty. A for-each loop over an unset list throws
             * NullPointerException, while a list set to empty yields zero iterations. Element
             * order is whatever order the list was built in; nothing here sorts or de-duplicates,
             * and a list may hold repeated or null elements.
             */
            private List<GrzsBean> grzs;
            private List<GzjyBean> gzjy;
            private List<JybjBean> jybj;
            private List<XmjyBean> xmjy;
            private List<YynlBean> yynl;

            public String getEwm() {
                return ewm;
            }

            public String getGrjl_id() {
                return grjl_id;
            }

            public String getJlfwxz() {
                return jlfwxz;
            }

            public String getJlmc() {
                return jlmc;
            }

            /**
             * Returns the held JlwzdBean itself, so its String fields can be changed through the
             * result without calling setJlwzd.
             */
            public JlwzdBean getJlwzd() {
                return jlwzd;
            }

            public String getJlxgrq() {
                return jlxgrq;
            }

            public String getSfmrjl() {
                return sfmrjl;
            }

            public TxBean getTx() {
                return tx;
            }

            public String getZwpj() {
                return zwpj;
            }

            public QzyxBean getQzyx() {
                return qzyx;
            }

            public JbzlBean getJbzl() {
                return jbzl;
            }

            /**
             * Returns the live list, not a copy, so adding or removing through the result changes
             * this bean. No class in this file overrides equals or hashCode, so contains and
             * remove on these lists match elements by identity only.
             */
            public List<GrzsBean> getGrzs() {
                return grzs;
            }

            public List<GzjyBean> getGzjy() {
                return gzjy;
            }

            public List<JybjBean> getJybj() {
                return jybj;
            }

            public List<XmjyBean> getXmjy() {
                return xmjy;
            }

            public List<YynlBean> getYynl() {
                // Same live-list rule as getGrzs; a null result means setYynl was never called or
                // was given null.
                return yynl;
            }


            public void setEwm(String ewm) {
                this.ewm = ewm;
            }

            public void setGrjl_id(String grjl_id) {
                this.grjl_id = grjl_id;
            }

            public void setJlfwxz(String jlfwxz) {
                this.jlfwxz = jlfwxz;
            }

            public void setJlmc(String jlmc) {
                this.jlmc = jlmc;
            }

            /**
             * Replacing the JlwzdBean does not alter the old instance, which keeps its values for
             * any other object still holding it.
             */
            public void setJlwzd(JlwzdBean jlwzd) {
                this.jlwzd = jlwzd;
            }

            public void setJlxgrq(String jlxgrq) {
                this.jlxgrq = jlxgrq;
            }

            public void setSfmrjl(String sfmrjl) {
                this.sfmrjl = sfmrjl;
            }

            /**
             * Stores the TxBean reference as given; the same TxBean placed in two JlxqBean objects
             * is shared by both.
             */
            public void setTx(TxBean tx) {
                this.tx = tx;
            }

            public void setZwpj(String zwpj) {
                this.zwpj = zwpj;
            }

            /**
             * Passing null returns qzyx to its unset state; nothing checks that the QzyxBean
             * belongs to this JlxqBean.
             */
            public void setQzyx(QzyxBean qzyx) {
                this.qzyx = qzyx;
            }

            public void setJbzl(JbzlBean jbzl) {
                this.jbzl = jbzl;
            }

            /**
             * Keeps the caller's list object, so later changes the caller makes to that list show
             * up here, and the same list passed to two beans is shared between them.
             */
            public void setGrzs(List<GrzsBean> grzs) {
                this.grzs = grzs;
            }

            public void setGzjy(List<GzjyBean> gzjy) {
                this.gzjy = gzjy;
            }

            public void setJybj(List<JybjBean> jybj) {
                this.jybj = jybj;
            }

            public void setXmjy(List<XmjyBean> xmjy) {
                this.xmjy = xmjy;
            }

            /**
             * Accepts null, which returns the field to its unset state so that getYynl yields null
             * again.
             */
            public void setYynl(List<YynlBean> yynl) {
                this.yynl = yynl;
            }

            /**
             * Reuses the names of the JlxqBean members grzs, gzjy, jbzl, jybj, qzyx, xmjy, yynl
             * and zwpj, but every field here is a String. No code connects these Strings to the
             * beans or lists of the same name, so changing one never updates the other.
             */
            public static class JlwzdBean implements Serializable {

                private String cjsj;
                private String grjl_id;
                /**
                 * grzs here is a single String, while JlxqBean.grzs is a List of GrzsBean; the
                 * shared name creates no link between them.
                 */
                private String grzs;
                private String gzjy;
                private String jbzl;
                private String jybj;
                private String qzyx;
                private String sfwz;
                /**
                 * wzd_id and grjl_id are separate Strings; neither is checked for null or for
                 * agreement with the enclosing JlxqBean.
                 */
                private String wzd_id;
                private String wzdhj;
                private String xgsj;
                private String xmjy;
                private String yynl;
                private String zwpj;

                public String getCjsj() {
                    return cjsj;
                }

                public String getGrjl_id() {
                    return grjl_id;
                }

                public String getGrzs() {
                    return grzs;
                }

                public String getGzjy() {
                    return gzjy;
                }

                public String getJbzl() {
                    return jbzl;
                }

                public String getJybj() {
                    return jybj;
                }

                public String getQzyx() {
                    return qzyx;
                }

                public String getSfwz() {
                    return sfwz;
                }

                public String getWzd_id() {
                    return wzd_id;
                }

                public String getWzdhj() {
                    return wzdhj;
                }

                public String getXgsj() {
                    return xgsj;
                }

                public String getXmjy() {
                    return xmjy;
                }

                public String getYynl() {
                    return yynl;
                }

                public String getZwpj() {
                    return zwpj;
                }

                /**
                 * Setting any field leaves every other field, including cjsj and xgsj, unchanged;
                 * nothing here updates one String when another changes.
                 */
                public void setCjsj(String cjsj) {
                    this.cjsj = cjsj;
                }

                public void setGrjl_id(String grjl_id) {
                    this.grjl_id = grjl_id;
                }

                public void setGrzs(String grzs) {
                    this.grzs = grzs;
                }

                public void setGzjy(String gzjy) {
                    this.gzjy = gzjy;
                }

                public void setJbzl(String jbzl) {
                    this.jbzl = jbzl;
                }

                public void setJybj(String jybj) {
                    this.jybj = jybj;
                }

                public void setQzyx(String qzyx) {
                    this.qzyx = qzyx;
                }

                public void setSfwz(String sfwz) {
                    this.sfwz = sfwz;
                }

                public void setWzd_id(String wzd_id) {
                    this.wzd_id = wzd_id;
                }

                public void setWzdhj(String wzdhj) {
                    this.wzdhj = wzdhj;
                }

                public void setXgsj(String xgsj) {
                    this.xgsj = xgsj;
                }

                public void setXmjy(String xmjy) {
                    this.xmjy = xmjy;
                }

                public void setYynl(String yynl) {
                    this.yynl = yynl;
                }

                public void setZwpj(String zwpj) {
                    this.zwpj = zwpj;
                }
            }

            /**
             * Plain Serializable holder. All five fields default to null.
             */
            public static class TxBean implements Serializable {

                /**
                 * grjl_id repeats the enclosing JlxqBean's field, and yh_id repeats JbzlBean's.
                 * Each copy is set separately and may diverge from the others.
                 */
                private String grjl_id;
                private String sctxlj;
                private String txfwdmc;
                private String txkhdmc;
                private String yh_id;

                public String getGrjl_id() {
                    return grjl_id;
                }

                public String getSctxlj() {
                    return sctxlj;
                }

                public String getTxfwdmc() {
                    return txfwdmc;
                }

                public String getTxkhdmc() {
                    return txkhdmc;
                }

                public String getYh_id() {
                    return yh_id;
                }

                public void setGrjl_id(String grjl_id) {
                    this.grjl_id = grjl_id;
                }

                public void setSctxlj(String sctxlj) {
                    this.sctxlj = sctxlj;
                }

                public void setTxfwdmc(String txfwdmc) {
                    this.txfwdmc = txfwdmc;
                }

                public void setTxkhdmc(String txkhdmc) {
                    this.txkhdmc = txkhdmc;
                }

                public void setYh_id(String yh_id) {
                    this.yh_id = yh_id;
                }
            }

            /**
             * Holds 21 String fields, many in pairs that differ by an mc suffix, such as hylb and
             * hylbmc, gzxz and gzxzmc, or zwlb and zwlbmc. Each member of a pair has its own
             * setter, so setting one leaves its partner as it was, and a pair can disagree or be
             * half null.
             */
            public static class QzyxBean implements Serializable{

                private String cjrq;
                private String gzdq;
                private String gzdqjdmc;
                private String gzdqmc;
                private String gzdsfmc;
                private String gzdsmc;
                private String gzxz;
                private String gzxzmc;
                private String gzzt;
                private String gzztmc;
                private String hylb;
                private String hylbmc;
                /**
                 * qwxzq and qwxzz are two separate Strings, each with its own mc partner; nothing
                 * compares them, so one may be set without the other.
                 */
                private String qwxzq;
                private String qwxzqmc;
                private String qwxzz;
                private String qwxzzmc;
                /**
                 * qzyx_id is not tied to JlxqBean's grjl_id or to any other id in the file.
                 */
                private String qzyx_id;
                private String xgrq;
                private String yqtj;
                private String zwlb;
                private String zwlbmc;

                public String getCjrq() {
                    return cjrq;
                }

                public String getGzdq() {
                    return gzdq;
                }

                public String getGzdqjdmc() {
                    return gzdqjdmc;
                }

                public String getGzdqmc() {
                    return gzdqmc;
                }

                public String getGzdsfmc() {
                    return gzdsfmc;
                }

                public String getGzdsmc() {
                    return gzdsmc;
                }

                public String getGzxz() {
                    return gzxz;
                }

                public String getGzxzmc() {
                    return gzxzmc;
                }

                public String getGzzt() {
                    return gzzt;
                }

                public String getGzztmc() {
                    return gzztmc;
                }

                public String getHylb() {
                    return hylb;
                }

                public String getHylbmc() {
                    return hylbmc;
                }

                public String getQwxzq() {
                    return qwxzq;
                }

                public String getQwxzqmc() {
                    return qwxzqmc;
                }

                public String getQwxzz() {
                    return qwxzz;
                }

                public String getQwxzzmc() {
                    return qwxzzmc;
                }

                public String getQzyx_id() {
                    return qzyx_id;
                }

                public String getXgrq() {
                    return xgrq;
                }

                public String getYqtj() {
                    return yqtj;
                }

                public String getZwlb() {
                    return zwlb;
                }

                public String getZwlbmc() {
                    return zwlbmc;
                }

                /**
                 * Like the other setters in this class, it does not trim or normalize, so a value
                 * with surrounding spaces is stored and returned exactly as given.
                 */
                public void setCjrq(String cjrq) {
                    this.cjrq = cjrq;
                }

                public void setGzdq(String gzdq) {
                    this.gzdq = gzdq;
                }

                public void setGzdqjdmc(String gzdqjdmc) {
                    this.gzdqjdmc = gzdqjdmc;
                }

                public void setGzdqmc(String gzdqmc) {
                    this.gzdqmc = gzdqmc;
                }

                public void setGzdsfmc(String gzdsfmc) {
                    this.gzdsfmc = gzdsfmc;
                }

                public void setGzdsmc(String gzdsmc) {
                    this.gzdsmc = gzdsmc;
                }

                public void setGzxz(String gzxz) {
                    this.gzxz = gzxz;
                }

                public void setGzxzmc(String gzxzmc) {
                    this.gzxzmc = gzxzmc;
                }

                public void setGzzt(String gzzt) {
                    this.gzzt = gzzt;
                }

                public void setGzztmc(String gzztmc) {
                    this.gzztmc = gzztmc;
                }

                public void setHylb(String hylb) {
                    this.hylb = hylb;
                }

                public void setHylbmc(String hylbmc) {
                    this.hylbmc = hylbmc;
                }

                public void setQwxzq(String qwxzq) {
                    this.qwxzq = qwxzq;
                }

                public void setQwxzqmc(String qwxzqmc) {
                    this.qwxzqmc = qwxzqmc;
                }

                public void setQwxzz(String qwxzz) {
                    this.qwxzz = qwxzz;
                }

                public void setQwxzzmc(String qwxzzmc) {
                    this.qwxzzmc = qwxzzmc;
                }

                public void setQzyx_id(String qzyx_id) {
                    this.qzyx_id = qzyx_id;
                }

                public void setXgrq(String xgrq) {
                    this.xgrq = xgrq;
                }

                public void setYqtj(String yqtj) {
                    this.yqtj = yqtj;
                }

                public void setZwlb(String zwlb) {
                    this.zwlb = zwlb;
                }

                public void setZwlbmc(String zwlbmc) {
                    this.zwlbmc = zwlbmc;
                }
            }

            /**
             * The largest bean here, with 36 String fields, several of them in pairs that differ
             * by an mc suffix: hjq and hjqmc, hyzk and hyzkmc, mz and mzmc, zc and zcmc, zzmm and
             * zzmmmc. These pairs are set independently, just as in QzyxBean. The class also
             * carries yh_id, which TxBean repeats separately.
             */
            public static class JbzlBean implements Serializable{

                private String cjrq;
                private String csrq;
                private String gddh;
                private String grjbxx_id;
                private String gznx;
                private String hjjdmc;
                private String hjq;
                private String hjqmc;
                private String hjsfmc;
                private String hjsmc;
                private String hyzk;
                private String hyzkmc;
                private String mz;
                private String mzmc;
                private String nl;
                private String qq;
                private String sg;
                private String sjh;
                private String sl;
                private String tz;
                private String xb;
                private String xgrq;
                private String xjzdjdmc;
                private String xjzdq;
                private String xjzdqmc;
                private String xjzdsfmc;
                private String xjzdsmc;
                private String xm;
                private String yb;
                private String yh_id;
                private String yx;
                private String zc;
                private String zcmc;
                private String zjhm;
                private String zzmm;
                private String zzmmmc;

                /**
                 * Prints all 36 fields, each once, in an order that matches neither declaration
                 * order nor alphabetical order, starting with grjbxx_id, xm and csrq. String
                 * concatenation turns a null reference into the word null, so an unset field
                 * prints as null inside the quotes. With only grjbxx_id set to "7", the result
                 * begins JbzlBean{grjbxx_id='7', xm='null', csrq='null' and ends gznx='null'}. A
                 * field added to the class appears here only after it is added to this chain by
                 * hand.
                 */
                @Override
                public String toString() {
                    // Each value is written in full between single quotes, with nothing escaped,
                    // so a value that itself contains a quote prints as it is, for example
                    // xm='a'b'.
                    return "JbzlBean{" +
                            "grjbxx_id='" + grjbxx_id + '\'' +
                            ", xm='" + xm + '\'' +
                            ", csrq='" + csrq + '\'' +
                            ", zjhm='" + zjhm + '\'' +
                            ", nl='" + nl + '\'' +
                            ", zzmm='" + zzmm + '\'' +
                            ", zzmmmc='" + zzmmmc + '\'' +
                            ", sg='" + sg + '\'' +
                            ", sl='" + sl + '\'' +
                            ", tz='" + tz + '\'' +
                            ", hyzk='" + hyzk + '\'' +
                            ", hyzkmc='" + hyzkmc + '\'' +
                            ", gddh='" + gddh + '\'' +
                            ", qq='" + qq + '\'' +
                            ", yh_id='" + yh_id + '\'' +
                            ", sjh='" + sjh + '\'' +
                            ", yx='" + yx + '\'' +
                            ", hjsfmc='" + hjsfmc + '\'' +
                            ", hjsmc='" + hjsmc + '\'' +
                            ", hjqmc='" + hjqmc + '\'' +
                            ", hjjdmc='" + hjjdmc + '\'' +
                            ", hjq='" + hjq + '\'' +
                            ", xjzdsfmc='" + xjzdsfmc + '\'' +
                            ", xjzdsmc='" + xjzdsmc + '\'' +
                            ", xjzdqmc='" + xjzdqmc + '\'' +
                            ", xjzdjdmc='" + xjzdjdmc + '\'' +
                            ", xjzdq='" + xjzdq + '\'' +
                            ", zc='" + zc + '\'' +
                            ", zcmc='" + zcmc + '\'' +
                            ", mz='" + mz + '\'' +
                            ", mzmc='" + mzmc + '\'' +
                            ", yb='" + yb + '\'' +
                            ", cjrq='" + cjrq + '\'' +
                            ", xgrq='" + xgrq + '\'' +
                            ", xb='" + xb + '\'' +
                            ", gznx='" + gznx + '\'' +
                            '}';
                }

                public String getCjrq() {
                    return cjrq;
                }

                public String getCsrq() {
                    return csrq;
                }

                public String getGddh() {
                    return gddh;
                }

                public String getGrjbxx_id() {
                    return grjbxx_id;
                }

                public String getGznx() {
                    return gznx;
                }

                public String getHjjdmc() {
                    return hjjdmc;
                }

                public String getHjq() {
                    return hjq;
                }

                public String getHjqmc() {
                    return hjqmc;
                }

                public String getHjsfmc() {
                    return hjsfmc;
                }

                public String getHjsmc() {
                    return hjsmc;
                }

                public String getHyzk() {
                    return hyzk;
                }

                public String getHyzkmc() {
                    return hyzkmc;
                }

                public String getMz() {
                    return mz;
                }

                public String getMzmc() {
                    return mzmc;
                }

                public String getNl() {
                    return nl;
                }

                public String getQq() {
                    return qq;
                }

                public String getSg() {
                    return sg;
                }

                public String getSjh() {
                    return sjh;
                }

                public String getSl() {
                    return sl;
                }

                public String getTz() {
                    return tz;
                }

                public String getXb() {
                    return xb;
                }

                public String getXgrq() {
                    return xgrq;
                }

                public String getXjzdjdmc() {
                    return xjzdjdmc;
                }

                public String getXjzdq() {
                    return xjzdq;
                }

                public String getXjzdqmc() {
                    return xjzdqmc;
                }

                public String getXjzdsfmc() {
                    return xjzdsfmc;
                }

                public String getXjzdsmc() {
                    return xjzdsmc;
                }

                public String getXm() {
                    return xm;
                }

                public String getYb() {
                    return yb;
                }

                public String getYh_id() {
                    return yh_id;
                }

                public String getYx() {
                    return yx;
                }

                public String getZc() {
                    return zc;
                }

                public String getZcmc() {
                    return zcmc;
                }

                public String getZjhm() {
                    return zjhm;
                }

                public String getZzmm() {
                    return zzmm;
                }

                public String getZzmmmc() {
                    return zzmmmc;
                }

                /**
                 * cjrq and xgrq recur as separate fields in QzyxBean, GrzsBean, GzjyBean,
                 * JybjBean, XmjyBean and YynlBean; setting one here changes only this JbzlBean.
                 */
                public void setCjrq(String cjrq) {
                    this.cjrq = cjrq;
                }

                public void setCsrq(String csrq) {
                    this.csrq = csrq;
                }

                public void setGddh(String gddh) {
                    this.gddh = gddh;
                }

                public void setGrjbxx_id(String grjbxx_id) {
                    this.grjbxx_id = grjbxx_id;
                }

                public void setGznx(String gznx) {
                    this.gznx = gznx;
                }

                public void setHjjdmc(String hjjdmc) {
                    this.hjjdmc = hjjdmc;
                }

                public void setHjq(String hjq) {
                    this.hjq = hjq;
                }

                public void setHjqmc(String hjqmc) {
                    this.hjqmc = hjqmc;
                }

                public void setHjsfmc(String hjsfmc) {
                    this.hjsfmc = hjsfmc;
                }

                public void setHjsmc(String hjsmc) {
                    this.hjsmc = hjsmc;
                }

                public void setHyzk(String hyzk) {
                    this.hyzk = hyzk;
                }

                public void setHyzkmc(String hyzkmc) {
                    this.hyzkmc = hyzkmc;
                }

                public void setMz(String mz) {
                    this.mz = mz;
                }

                public void setMzmc(String mzmc) {
                    this.mzmc = mzmc;
                }

                public void setNl(String nl) {
                    this.nl = nl;
                }

                public void setQq(String qq) {
                    this.qq = qq;
                }

                public void setSg(String sg) {
                    this.sg = sg;
                }

                public void setSjh(String sjh) {
                    this.sjh = sjh;
                }

                public void setSl(String sl) {
                    this.sl = sl;
                }

                public void setTz(String tz) {
                    this.tz = tz;
                }

                public void setXb(String xb) {
                    this.xb = xb;
                }

                public void setXgrq(String xgrq) {
                    this.xgrq = xgrq;
                }

                public void setXjzdjdmc(String xjzdjdmc) {
                    this.xjzdjdmc = xjzdjdmc;
                }

                public void setXjzdq(String xjzdq) {
                    this.xjzdq = xjzdq;
                }

                public void setXjzdqmc(String xjzdqmc) {
                    this.xjzdqmc = xjzdqmc;
                }

                public void setXjzdsfmc(String xjzdsfmc) {
                    this.xjzdsfmc = xjzdsfmc;
                }

                public void setXjzdsmc(String xjzdsmc) {
                    this.xjzdsmc = xjzdsmc;
                }

                public void setXm(String xm) {
                    this.xm = xm;
                }

                public void setYb(String yb) {
                    this.yb = yb;
                }

                public void setYh_id(String yh_id) {
                    this.yh_id = yh_id;
                }

                public void setYx(String yx) {
                    this.yx = yx;
                }

                public void setZc(String zc) {
                    this.zc = zc;
                }

                public void setZcmc(String zcmc) {
                    this.zcmc = zcmc;
                }

                public void setZjhm(String zjhm) {
                    this.zjhm = zjhm;
                }

                public void setZzmm(String zzmm) {
                    this.zzmm = zzmm;
                }

                public void setZzmmmc(String zzmmmc) {
                    this.zzmmmc = zzmmmc;
                }
            }

            /**
             * Has no toString override, so printing a GrzsBean shows Object's form: the class name
             * com.galvefen.mobile.guiyangzhurencai.Bean.GRJLBean$ReturnDataBean$JlxqBean$GrzsBean,
             * then @ and a hex hash code, rather than field values. The same holds for JlwzdBean,
             * TxBean, QzyxBean, XmjyBean, YynlBean, JlxqBean, ReturnDataBean and GRJLBean.
             */
            public static class GrzsBean implements Serializable{

                private String cjrq;
                private String grjl_id;
                /**
                 * grzs_id and grjl_id are separate Strings; nothing checks them, so a GrzsBean can
                 * sit in one JlxqBean's list while naming a different grjl_id.
                 */
                private String grzs_id;
                private String hdsj;
                private String xgrq;
                private String zsmc;

                public String getCjrq() {
                    return cjrq;
                }

                public String getGrjl_id() {
                    return grjl_id;
                }

                public String getGrzs_id() {
                    return grzs_id;
                }

                public String getHdsj() {
                    return hdsj;
                }

                public String getXgrq() {
                    return xgrq;
                }

                public String getZsmc() {
                    return zsmc;
                }

                public void setCjrq(String cjrq) {
                    this.cjrq = cjrq;
                }

                public void setGrjl_id(String grjl_id) {
                    this.grjl_id = grjl_id;
                }

                public void setGrzs_id(String grzs_id) {
                    this.grzs_id = grzs_id;
                }

                public void setHdsj(String hdsj) {
                    this.hdsj = hdsj;
                }

                public void setXgrq(String xgrq) {
                    this.xgrq = xgrq;
                }

                public void setZsmc(String zsmc) {
                    this.zsmc = zsmc;
                }
            }

            /**
             * Holds 17 String fields, with a toString that covers all of them. The pairs dwgm and
             * dwgmmc, dwxz and dwxzmc, szhy and szhymc, and zwxjsq and zwxjsqmc are set
             * independently.
             */
            public static class GzjyBean implements Serializable {

                private String cjrq;
                private String dwgm;
                private String dwgmmc;
                private String dwmc;
                private String dwxz;
                private String dwxzmc;
                private String grjl_id;
                private String gzjy_id;
                private String gzms;
                /**
                 * gzsjjs and gzsjks are stored as separate Strings with no check that one precedes
                 * the other; either may be null while the other is set.
                 */
                private String gzsjjs;
                private String gzsjks;
                private String szhy;
                private String szhymc;
                private String xgrq;
                private String zwmc;
                private String zwxjsq;
                private String zwxjsqmc;

                public String getCjrq() {
                    return cjrq;
                }

                public String getDwgm() {
                    return dwgm;
                }

                public String getDwgmmc() {
                    return dwgmmc;
                }

                public String getDwmc() {
                    return dwmc;
                }

                public String getDwxz() {
                    return dwxz;
                }

                public String getDwxzmc() {
                    return dwxzmc;
                }

                public String getGrjl_id() {
                    return grjl_id;
                }

                public String getGzjy_id() {
                    return gzjy_id;
                }

                public String getGzms() {
                    return gzms;
                }

                public String getGzsjjs() {
                    return gzsjjs;
                }

                public String getGzsjks() {
                    return gzsjks;
                }

                public String getSzhy() {
                    return szhy;
                }

                public String getSzhymc() {
                    return szhymc;
                }

                public String getXgrq() {
                    return xgrq;
                }

                public String getZwmc() {
                    return zwmc;
                }

                public String getZwxjsq() {
                    return zwxjsq;
                }

                public String getZwxjsqmc() {
                    return zwxjsqmc;
                }

                public void setCjrq(String cjrq) {
                    this.cjrq = cjrq;
                }

                public void setDwgm(String dwgm) {
                    this.dwgm = dwgm;
                }

                public void setDwgmmc(String dwgmmc) {
                    this.dwgmmc = dwgmmc;
                }

                public void setDwmc(String dwmc) {
                    this.dwmc = dwmc;
                }

                public void setDwxz(String dwxz) {
                    this.dwxz = dwxz;
                }

                public void setDwxzmc(String dwxzmc) {
                    this.dwxzmc = dwxzmc;
                }

                public void setGrjl_id(String grjl_id) {
                    this.grjl_id = grjl_id;
                }

                public void setGzjy_id(String gzjy_id) {
                    this.gzjy_id = gzjy_id;
                }

                public void setGzms(String gzms) {
                    this.gzms = gzms;
                }

                public void setGzsjjs(String gzsjjs) {
                    this.gzsjjs = gzsjjs;
                }

                public void setGzsjks(String gzsjks) {
                    this.gzsjks = gzsjks;
                }

                public void setSzhy(String szhy) {
                    this.szhy = szhy;
                }

                public void setSzhymc(String szhymc) {
                    this.szhymc = szhymc;
                }

                public void setXgrq(String xgrq) {
                    this.xgrq = xgrq;
                }

                public void setZwmc(String zwmc) {
                    this.zwmc = zwmc;
                }

                public void setZwxjsq(String zwxjsq) {
                    this.zwxjsq = zwxjsq;
                }

                public void setZwxjsqmc(String zwxjsqmc) {
                    this.zwxjsqmc = zwxjsqmc;
                }

                /**
                 * Prints all 17 fields once each, starting with gzjy_id and grjl_id and ending
                 * with cjrq and xgrq. A fresh GzjyBean prints GzjyBean{gzjy_id='null',
                 * grjl_id='null', and so on through xgrq='null'}. New fields appear here only once
                 * they are added to the chain by hand.
                 */
                @Override
                public String toString() {
                    return "GzjyBean{" +
                            "gzjy_id='" + gzjy_id + '\'' +
                            ", grjl_id='" + grjl_id + '\'' +
                            ", dwmc='" + dwmc + '\'' +
                            ", gzsjks='" + gzsjks + '\'' +
                            ", gzsjjs='" + gzsjjs + '\'' +
                            ", zwmc='" + zwmc + '\'' +
                            ", zwxjsq='" + zwxjsq + '\'' +
                            ", zwxjsqmc='" + zwxjsqmc + '\'' +
                            ", szhy='" + szhy + '\'' +
                            ", szhymc='" + szhymc + '\'' +
                            ", dwxz='" + dwxz + '\'' +
                            ", dwxzmc='" + dwxzmc + '\'' +
                            ", dwgm='" + dwgm + '\'' +
                            ", dwgmmc='" + dwgmmc + '\'' +
                            ", gzms='" + gzms + '\'' +
                            ", cjrq='" + cjrq + '\'' +
                            ", xgrq='" + xgrq + '\'' +
                            '}';
                }
            }

            /**
             * Holds 12 String fields. xlxw and xlxwmc, and zymc and zymcmc, are independent pairs,
             * while rxsj and bysj are separate Strings with no ordering check between them.
             */
            public static class JybjBean implements Serializable{

                private String bysj;
                private String cjrq;
                private String grjl_id;
                private String jybj_id;
                private String rxsj;
                /**
                 * sftz is text, not a boolean, so callers test it by String comparison and must
                 * allow for null.
                 */
                private String sftz;
                private String xgrq;
                private String xlxw;
                private String xlxwmc;
                private String xxmc;
                private String zymc;
                private String zymcmc;

                public String getBysj() {
                    return bysj;
                }

                public String getCjrq() {
                    return cjrq;
                }

                public String getGrjl_id() {
                    return grjl_id;
                }

                public String getJybj_id() {
                    return jybj_id;
                }

                public String getRxsj() {
                    return rxsj;
                }

                public String getSftz() {
                    return sftz;
                }

                public String getXgrq() {
                    return xgrq;
                }

                public String getXlxw() {
                    return xlxw;
                }

                public String getXlxwmc() {
                    return xlxwmc;
                }

                public String getXxmc() {
                    return xxmc;
                }

                public String getZymc() {
                    return zymc;
                }

                public String getZymcmc() {
                    return zymcmc;
                }

                public void setBysj(String bysj) {
                    this.bysj = bysj;
                }

                public void setCjrq(String cjrq) {
                    this.cjrq = cjrq;
                }

                public void setGrjl_id(String grjl_id) {
                    this.grjl_id = grjl_id;
                }

                public void setJybj_id(String jybj_id) {
                    this.jybj_id = jybj_id;
                }

                public void setRxsj(String rxsj) {
                    this.rxsj = rxsj;
                }

                public void setSftz(String sftz) {
                    this.sftz = sftz;
                }

                public void setXgrq(String xgrq) {
                    this.xgrq = xgrq;
                }

                public void setXlxw(String xlxw) {
                    this.xlxw = xlxw;
                }

                public void setXlxwmc(String xlxwmc) {
                    this.xlxwmc = xlxwmc;
                }

                public void setXxmc(String xxmc) {
                    this.xxmc = xxmc;
                }

                public void setZymc(String zymc) {
                    this.zymc = zymc;
                }

                public void setZymcmc(String zymcmc) {
                    this.zymcmc = zymcmc;
                }

                /**
                 * Prints all 12 fields once, starting with jybj_id, grjl_id and xxmc and ending
                 * with cjrq and xgrq. With only xxmc set to "S", the output begins
                 * JybjBean{jybj_id='null', grjl_id='null', xxmc='S', rxsj='null'.
                 */
                @Override
                public String toString() {
                    return "JybjBean{" +
                            "jybj_id='" + jybj_id + '\'' +
                            ", grjl_id='" + grjl_id + '\'' +
                            ", xxmc='" + xxmc + '\'' +
                            ", rxsj='" + rxsj + '\'' +
                            ", bysj='" + bysj + '\'' +
                            ", xlxw='" + xlxw + '\'' +
                            ", xlxwmc='" + xlxwmc + '\'' +
                            ", zymc='" + zymc + '\'' +
                            ", zymcmc='" + zymcmc + '\'' +
                            ", sftz='" + sftz + '\'' +
                            ", cjrq='" + cjrq + '\'' +
                            ", xgrq='" + xgrq + '\'' +
                            '}';
                }
            }

            /**
             * Holds nine String fields, with no toString, equals or hashCode. Two XmjyBean objects
             * with identical field values are still different elements to List.contains or
             * List.remove.
             */
            public static class XmjyBean implements Serializable{

                private String cjrq;
                private String grjl_id;
                private String xgrq;
                private String xmjy_id;
                private String xmmc;
                private String xmms;
                /**
                 * xmsjjs and xmsjks are separate Strings, like the matching pair in GzjyBean, with
                 * no check that both are set or that they are in order.
                 */
                private String xmsjjs;
                private String xmsjks;
                private String zwxj;

                public String getCjrq() {
                    return cjrq;
                }

                public String getGrjl_id() {
                    return grjl_id;
                }

                public String getXgrq() {
                    return xgrq;
                }

                public String getXmjy_id() {
                    return xmjy_id;
                }

                public String getXmmc() {
                    return xmmc;
                }

                public String getXmms() {
                    return xmms;
                }

                public String getXmsjjs() {
                    return xmsjjs;
                }

                public String getXmsjks() {
                    return xmsjks;
                }

                public String getZwxj() {
                    return zwxj;
                }

                public void setCjrq(String cjrq) {
                    this.cjrq = cjrq;
                }

                public void setGrjl_id(String grjl_id) {
                    this.grjl_id = grjl_id;
                }

                public void setXgrq(String xgrq) {
                    this.xgrq = xgrq;
                }

                public void setXmjy_id(String xmjy_id) {
                    this.xmjy_id = xmjy_id;
                }

                public void setXmmc(String xmmc) {
                    this.xmmc = xmmc;
                }

                public void setXmms(String xmms) {
                    this.xmms = xmms;
                }

                public void setXmsjjs(String xmsjjs) {
                    this.xmsjjs = xmsjjs;
                }

                public void setXmsjks(String xmsjks) {
                    this.xmsjks = xmsjks;
                }

                public void setZwxj(String zwxj) {
                    this.zwxj = zwxj;
                }
            }

            /**
             * Holds ten String fields: three pairs, dxnl and dxnlmc, tsnl and tsnlmc, and wyyz and
             * wyyzmc, plus yynl_id, grjl_id, cjrq and xgrq. Each member of a pair is set on its
             * own.
             */
            public static class YynlBean implements Serializable{

                private String cjrq;
                private String dxnl;
                private String dxnlmc;
                private String grjl_id;
                private String tsnl;
                private String tsnlmc;
                private String wyyz;
                private String wyyzmc;
                private String xgrq;
                private String yynl_id;

                public String getCjrq() {
                    return cjrq;
                }

                public String getDxnl() {
                    return dxnl;
                }

                public String getDxnlmc() {
                    return dxnlmc;
                }

                public String getGrjl_id() {
                    return grjl_id;
                }

                public String getTsnl() {
                    return tsnl;
                }

                public String getTsnlmc() {
                    return tsnlmc;
                }

                public String getWyyz() {
                    return wyyz;
                }

                public String getWyyzmc() {
                    return wyyzmc;
                }

                public String getXgrq() {
                    return xgrq;
                }

                public String getYynl_id() {
                    return yynl_id;
                }

                public void setCjrq(String cjrq) {
                    this.cjrq = cjrq;
                }

                public void setDxnl(String dxnl) {
                    this.dxnl = dxnl;
                }

                public void setDxnlmc(String dxnlmc) {
                    this.dxnlmc = dxnlmc;
                }

                public void setGrjl_id(String grjl_id) {
                    this.grjl_id = grjl_id;
                }

                public void setTsnl(String tsnl) {
                    this.tsnl = tsnl;
                }

                public void setTsnlmc(String tsnlmc) {
                    this.tsnlmc = tsnlmc;
                }

                public void setWyyz(String wyyz) {
                    this.wyyz = wyyz;
                }

                public void setWyyzmc(String wyyzmc) {
                    this.wyyzmc = wyyzmc;
                }

                public void setXgrq(String xgrq) {
                    this.xgrq = xgrq;
                }

                /**
                 * As elsewhere, this only assigns, so a YynlBean is usable in any state, and each
                 * getter returns null until its field is set.
                 */
                public void setYynl_id(String yynl_id) {
                    this.yynl_id = yynl_id;
                }
            }
        }
    }
}
