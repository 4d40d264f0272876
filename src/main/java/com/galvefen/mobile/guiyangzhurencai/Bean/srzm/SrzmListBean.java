/*
 * Parses a JSON response whose middle level carries a list of records, using the same three-level
 * Gson layout as the other beans. SrzmListBean holds status and paging ints, a message string and
 * a ReturnDataBean. That ReturnDataBean holds two strings and the list of ZmxxBean records. Each
 * class has whole-string and keyed parsers for a single object or a list. The keyed ones read the
 * text under a key with org.json before Gson parses it, and on an org.json error they print it and
 * return null or an empty list.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.srzm;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SrzmListBean {
	/**
	 * These ints default to 0 when absent, so rowsCount of 0 reads the same whether the server
	 * sent zero rows or no count at all.
	 */
	private int pageCount;
	private int returnCode;
	/**
	 * Holds the record list one level down. Gson leaves this null if the response lacks it, so
	 * guard before reaching into getZmxx().
	 */
	private ReturnDataBean returnData;
	private String returnMsg;
	private int rowsCount;
	private int startNum;

	public static List<SrzmListBean> arraySrzmListBeanFromData(String str) {
		// The TypeToken captures the generic list type so that Gson builds SrzmListBean elements
		// rather than untyped maps.
		Type listType = new TypeToken<ArrayList<SrzmListBean>>() {
		}.getType();

		return new Gson().fromJson(str, listType);
	}

	public static SrzmListBean objectFromData(String str) {

		return new Gson().fromJson(str, SrzmListBean.class);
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
	 * Example: objectFromData(body, "k") parses only the text under "k", not body itself. If body
	 * is not valid JSON or has no "k", the result is null.
	 */
	public static SrzmListBean objectFromData(String str, String key) {

		try {
			JSONObject jsonObject = new JSONObject(str);

			return new Gson().fromJson(jsonObject.getString(key),
					SrzmListBean.class);
		} catch (JSONException e) {
			// Only JSONException is handled here. A Gson parse error on the extracted text still
			// propagates, so callers see either null or an exception, depending on which step
			// failed.
			e.printStackTrace();
		}

		return null;
	}

	public static List<SrzmListBean> arraySrzmListBeanFromData(String str,
			String key) {

		try {
			JSONObject jsonObject = new JSONObject(str);

			Type listType = new TypeToken<ArrayList<SrzmListBean>>() {
			}.getType();

			return new Gson().fromJson(jsonObject.getString(key), listType);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Failure yields a fresh empty list, so a caller looping over the result needs no null
		// check but cannot tell failure from an empty answer.
		return new ArrayList();
	}

	public static class ReturnDataBean {
		private String executeResult;
		private String message;
		/**
		 * Gson fills this from a JSON array named "zmxx". It remains null when absent and is never
		 * defaulted to an empty list.
		 */
		private List<ZmxxBean> zmxx;

		/**
		 * Expects a top-level JSON array whose elements are ReturnDataBean objects. A single
		 * object makes Gson throw.
		 */
		public static List<ReturnDataBean> arrayReturnDataBeanFromData(String str) {
			Type listType = new TypeToken<ArrayList<ReturnDataBean>>() {
			}.getType();

			return new Gson().fromJson(str, listType);
		}

		public static ReturnDataBean objectFromData(String str) {

			return new Gson().fromJson(str, ReturnDataBean.class);
		}
		public String getExecuteResult() {
			return executeResult;
		}

		public String getMessage() {
			return message;
		}

		public List<ZmxxBean> getZmxx() {
			return zmxx;
		}

		public void setExecuteResult(String executeResult) {
			this.executeResult = executeResult;
		}

		public void setMessage(String message) {
			this.message = message;
		}

		public void setZmxx(List<ZmxxBean> zmxx) {
			this.zmxx = zmxx;
		}

		public static ReturnDataBean objectFromData(String str, String key) {

			try {
				JSONObject jsonObject = new JSONObject(str);

				return new Gson().fromJson(jsonObject.getString(key),
						ReturnDataBean.class);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			return null;
		}

		public static List<ReturnDataBean> arrayReturnDataBeanFromData(
				String str, String key) {

			try {
				JSONObject jsonObject = new JSONObject(str);

				Type listType = new TypeToken<ArrayList<ReturnDataBean>>() {
				}.getType();

				return new Gson().fromJson(jsonObject.getString(key), listType);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			return new ArrayList();
		}

		/**
		 * Flat record of fourteen String fields with no ints. Absent keys stay null, and a numeric
		 * JSON value under any key is kept as text. The field names match GzxxBean in
		 * SrzmMineBean, so the same record JSON fills either class.
		 */
		public static class ZmxxBean {
			private String bz;
			private String bzid;
			private String czsj;
			private String gzsrbdny;
			private String gzsrjzrq;
			private String jfbz;
			private String jfjg;
			private String jfrqq;
			private String jfrqz;
			private String jjyy;
			private String shgz;
			private String shzt;
			private String xm;
			/**
			 * Gson maps this to the JSON key "yh_id" exactly. Renaming the field without a
			 * serialized-name annotation would leave it null.
			 */
			private String yh_id;

			/**
			 * Parses a bare JSON array of records, with no envelope around it.
			 */
			public static List<ZmxxBean> arrayZmxxBeanFromData(String str) {
				Type listType = new TypeToken<ArrayList<ZmxxBean>>() {
				}.getType();

				return new Gson().fromJson(str, listType);
			}

			public static ZmxxBean objectFromData(String str) {

				return new Gson().fromJson(str, ZmxxBean.class);
			}

			public String getBz() {
				return bz;
			}

			public String getBzid() {
				return bzid;
			}

			public String getCzsj() {
				return czsj;
			}

			public String getGzsrbdny() {
				return gzsrbdny;
			}

			public String getGzsrjzrq() {
				return gzsrjzrq;
			}

			public String getJfbz() {
				return jfbz;
			}

			public String getJfjg() {
				return jfjg;
			}

			public String getJfrqq() {
				return jfrqq;
			}

			public String getJfrqz() {
				return jfrqz;
			}

			public String getJjyy() {
				return jjyy;
			}

			public String getShgz() {
				return shgz;
			}

			public String getShzt() {
				return shzt;
			}

			public String getXm() {
				return xm;
			}

			public String getYh_id() {
				return yh_id;
			}

			public void setBz(String bz) {
				this.bz = bz;
			}

			public void setBzid(String bzid) {
				this.bzid = bzid;
			}

			public void setCzsj(String czsj) {
				this.czsj = czsj;
			}

			public void setGzsrbdny(String gzsrbdny) {
				this.gzsrbdny = gzsrbdny;
			}

			public void setGzsrjzrq(String gzsrjzrq) {
				this.gzsrjzrq = gzsrjzrq;
			}

			public void setJfbz(String jfbz) {
				this.jfbz = jfbz;
			}

			public void setJfjg(String jfjg) {
				this.jfjg = jfjg;
			}

			public void setJfrqq(String jfrqq) {
				this.jfrqq = jfrqq;
			}

			public void setJfrqz(String jfrqz) {
				this.jfrqz = jfrqz;
			}

			public void setJjyy(String jjyy) {
				this.jjyy = jjyy;
			}

			public void setShgz(String shgz) {
				this.shgz = shgz;
			}

			public void setShzt(String shzt) {
				this.shzt = shzt;
			}

			public void setXm(String xm) {
				this.xm = xm;
			}

			public void setYh_id(String yh_id) {
				this.yh_id = yh_id;
			}

			/**
			 * Returns null both when the key is missing and when str is not a JSON object, because
			 * both raise JSONException in org.json.
			 */
			public static ZmxxBean objectFromData(String str, String key) {

				try {
					JSONObject jsonObject = new JSONObject(str);

					return new Gson().fromJson(jsonObject.getString(key),
							ZmxxBean.class);
				} catch (JSONException e) {
					e.printStackTrace();
				}

				return null;
			}

			public static List<ZmxxBean> arrayZmxxBeanFromData(String str,
					String key) {

				try {
					JSONObject jsonObject = new JSONObject(str);

					Type listType = new TypeToken<ArrayList<ZmxxBean>>() {
					}.getType();

					return new Gson().fromJson(jsonObject.getString(key),
							listType);
				} catch (JSONException e) {
					e.printStackTrace();
				}

				// Same fallback as the outer list parser: an empty ArrayList, never null, when
				// org.json fails.
				return new ArrayList();
			}
		}
	}
}
