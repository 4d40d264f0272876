/*
 * Models a paged response: six top-level counters and status fields, a ReturnDataBean with a
 * result, a message and a list of DfjlsBean records, each record holding eight strings and two
 * ints. The classes only store values through getters and setters and do no parsing or checking of
 * their own. Only the innermost DfjlsBean implements Parcelable, so single records can travel
 * through an Android Parcel while the envelope and ReturnDataBean cannot. Its writeToParcel and
 * Parcel constructor must handle the fields in the same order.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.dyzx;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 党费缴纳查询的bean
 */

public class DyzxDfjnBean {

    /**
     * The six envelope fields are plain holders: unset ints stay 0 and unset references stay null,
     * and no setter checks its argument.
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

    /**
     * Pairs the result and message strings with the record list; getDfjls hands back the stored
     * list itself, so changes a caller makes to it show up in this bean.
     */
    public static class ReturnDataBean {

        private String executeResult;
        private String message;
        /**
         * Stays null until setDfjls is called, so callers must check for null before iterating.
         */
        private List<DfjlsBean> dfjls;

        public List<DfjlsBean> getDfjls() {
            return dfjls;
        }

        public String getExecuteResult() {
            return executeResult;
        }

        public String getMessage() {
            return message;
        }

        public void setDfjls(List<DfjlsBean> dfjls) {
            this.dfjls = dfjls;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * A single record, Parcelable so that a list item can be passed on its own without the
         * surrounding ReturnDataBean.
         */
        public static class DfjlsBean implements Parcelable {

            private String dfjfksny;
            private String dfjfjsny;
            private String jfje;
            private String dfjnjs;
            private String jfzt;
            private String jfsj;
            private String dfjf_id;
            private String dyyh_id;
            private int pageSize;
            private int pageNum;

            /**
             * Declaring the protected Parcel constructor removes Java's implicit no-arg
             * constructor, so this explicit one is what keeps new DfjlsBean() compiling.
             */
            public DfjlsBean() {
            }

            public String getDfjf_id() {
                return dfjf_id;
            }

            public String getDfjfjsny() {
                return dfjfjsny;
            }

            public String getDfjfksny() {
                return dfjfksny;
            }

            public String getDfjnjs() {
                return dfjnjs;
            }

            public String getDyyh_id() {
                return dyyh_id;
            }

            public String getJfje() {
                return jfje;
            }

            public String getJfsj() {
                return jfsj;
            }

            public String getJfzt() {
                return jfzt;
            }

            public int getPageNum() {
                return pageNum;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setDfjf_id(String dfjf_id) {
                this.dfjf_id = dfjf_id;
            }

            public void setDfjfjsny(String dfjfjsny) {
                this.dfjfjsny = dfjfjsny;
            }

            public void setDfjfksny(String dfjfksny) {
                this.dfjfksny = dfjfksny;
            }

            public void setDfjnjs(String dfjnjs) {
                this.dfjnjs = dfjnjs;
            }

            public void setDyyh_id(String dyyh_id) {
                this.dyyh_id = dyyh_id;
            }

            public void setJfje(String jfje) {
                this.jfje = jfje;
            }

            public void setJfsj(String jfsj) {
                this.jfsj = jfsj;
            }

            public void setJfzt(String jfzt) {
                this.jfzt = jfzt;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            @Override
            public int describeContents() {
                // Returns 0 because only strings and ints are written, with no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The sequence below is the wire format: the Parcel constructor reads in exactly
                // this order, eight strings then two ints, and writeString accepts null so unset
                // fields round-trip as null.
                dest.writeString(this.dfjfksny);
                dest.writeString(this.dfjfjsny);
                dest.writeString(this.jfje);
                dest.writeString(this.dfjnjs);
                dest.writeString(this.jfzt);
                dest.writeString(this.jfsj);
                dest.writeString(this.dfjf_id);
                dest.writeString(this.dyyh_id);
                // The ints go last; inserting a new field here without the matching read in the
                // constructor would shift every later value, for example pageNum would be read
                // into a different field.
                dest.writeInt(this.pageSize);
                dest.writeInt(this.pageNum);
            }

            /**
             * Reads strictly in the order writeToParcel wrote; it is protected because records are
             * rebuilt from a Parcel through CREATOR.
             */
            protected DfjlsBean(Parcel in) {
                this.dfjfksny = in.readString();
                this.dfjfjsny = in.readString();
                this.jfje = in.readString();
                this.dfjnjs = in.readString();
                this.jfzt = in.readString();
                this.jfsj = in.readString();
                this.dfjf_id = in.readString();
                this.dyyh_id = in.readString();
                this.pageSize = in.readInt();
                this.pageNum = in.readInt();
            }

            /**
             * Android looks up this public static final field by the exact name CREATOR when
             * unparcelling, so it must keep that name and modifiers.
             */
            public static final Creator<DfjlsBean> CREATOR = new Creator<DfjlsBean>() {
                @Override
                public DfjlsBean createFromParcel(Parcel source) {
                    return new DfjlsBean(source);
                }

                @Override
                public DfjlsBean[] newArray(int size) {
                    // Returns an array of the requested size filled with nulls; Parcel fills in
                    // the elements afterwards.
                    return new DfjlsBean[size];
                }
            };
        }
    }
}
