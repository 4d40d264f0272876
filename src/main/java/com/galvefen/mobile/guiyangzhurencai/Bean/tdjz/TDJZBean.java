/*
 * Holds a paged result: the outer object carries page and row counters plus a numeric code and a
 * message, and ReturnDataBean nests a result string, a message and a list of TdjllbBean records.
 * Each record is a row of strings with a local selection flag. Each record implements Parcelable,
 * so single records or arrays of them can be written into a Parcel and rebuilt through CREATOR.
 * The outer classes are plain holders with no checks: every getter returns whatever the matching
 * setter last stored, or the Java default of 0 or null.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.tdjz;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TDJZBean {

    /**
     * The paging counters are stored as given, and nothing here checks that startNum, rowsCount
     * and pageCount agree with each other or with the size of the record list.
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
         * Stays null until set. getTdjllb hands back the stored list itself, so changes made
         * through it are seen by this holder.
         */
        private List<TdjllbBean> tdjllb;

        public String getExecuteResult() {
            return executeResult;
        }

        public String getMessage() {
            return message;
        }

        public List<TdjllbBean> getTdjllb() {
            return tdjllb;
        }

        public void setExecuteResult(String executeResult) {
            this.executeResult = executeResult;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setTdjllb(List<TdjllbBean> tdjllb) {
            this.tdjllb = tdjllb;
        }

        /**
         * The twelve string fields plus isChecked form the whole parcelled state of a row.
         */
        public static class TdjllbBean implements Parcelable{

            private String dwmc;
            private String dwlgfwdmc;
            private String tdjl_id;
            private String gzdds;
            private String czsj;
            private String xzdyq;
            private String mszt;
            private String dwlgkhdmc;
            private String dwlgsc;
            private String xzdyz;
            private String zwmc;
            private String msfk;
            /**
             * The selection state is kept on the row itself rather than in a separate set. It
             * starts false and is carried through writeToParcel, so a rebuilt copy keeps the flag.
             */
            private boolean isChecked = false;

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

            public boolean isChecked() {
                return isChecked;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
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

            @Override
            public int describeContents() {
                // Returns 0 because the record holds only a byte and strings, with no file
                // descriptors to flag.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes the flag first as one byte, then the twelve strings in a fixed order that
                // the Parcel constructor reads back one by one. A Parcel stores no field names, so
                // adding, removing or reordering a write without the same change in the
                // constructor shifts every later value into the wrong field.
                dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
                // Null strings are allowed here: writeString records the null and readString
                // returns null on the reading side.
                dest.writeString(this.xzdyq);
                dest.writeString(this.xzdyz);
                dest.writeString(this.dwmc);
                dest.writeString(this.zwmc);
                dest.writeString(this.gzdds);
                dest.writeString(this.czsj);
                dest.writeString(this.dwlgsc);
                dest.writeString(this.dwlgkhdmc);
                dest.writeString(this.dwlgfwdmc);
                dest.writeString(this.mszt);
                dest.writeString(this.msfk);
                dest.writeString(this.tdjl_id);
            }

            /**
             * Needed alongside the Parcel constructor, because declaring that constructor removes
             * the implicit no-argument one used to build records directly.
             */
            public TdjllbBean() {
            }

            protected TdjllbBean(Parcel in) {
                // Any nonzero byte reads as true. The 1 written for a checked row comes back true,
                // and the 0 for an unchecked row comes back false.
                this.isChecked = in.readByte() != 0;
                this.xzdyq = in.readString();
                this.xzdyz = in.readString();
                this.dwmc = in.readString();
                this.zwmc = in.readString();
                this.gzdds = in.readString();
                this.czsj = in.readString();
                this.dwlgsc = in.readString();
                this.dwlgkhdmc = in.readString();
                this.dwlgfwdmc = in.readString();
                this.mszt = in.readString();
                this.msfk = in.readString();
                this.tdjl_id = in.readString();
            }

            /**
             * Parcelable requires this public static field to be named CREATOR, since the platform
             * looks it up to rebuild records. newArray returns a typed array of the requested size
             * with every slot null.
             */
            public static final Creator<TdjllbBean> CREATOR = new Creator<TdjllbBean>() {
                @Override
                public TdjllbBean createFromParcel(Parcel source) {
                    return new TdjllbBean(source);
                }

                @Override
                public TdjllbBean[] newArray(int size) {
                    return new TdjllbBean[size];
                }
            };
        }
    }
}
