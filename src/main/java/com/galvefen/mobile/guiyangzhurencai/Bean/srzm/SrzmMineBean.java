/*
 * Parses a JSON response whose middle level carries a single record rather than a list, with Gson.
 * SrzmMineBean holds status and paging values and a ReturnDataBean. That ReturnDataBean holds two
 * strings and one GzxxBean. Each class offers whole-string and keyed parsers for an object or a
 * list. The keyed forms pull text from one key with org.json and then parse it with Gson. An
 * org.json failure prints a trace and returns null or an empty list, while Gson errors propagate.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.srzm;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SrzmMineBean {
	private int pageCount;
	private int returnCode;
	/**
	 * Null if the response has no returnData. Even when present, its gzxx may still be null, so
	 * two checks are needed before reading record fields.
	 */
	private ReturnDataBean returnData;
	private String returnMsg;
	private int rowsCount;
	private int startNum;

	/**
	 * The TypeToken subclass is what lets Gson know the list holds SrzmMineBean objects. Without
	 * it the elements would come back as generic maps.
	 */
	public static List<SrzmMineBean> arraySrzmMineBeanFromData(String str) {
		Type listType = new TypeToken<ArrayList<SrzmMineBean>>() {
		}.getType();

		return new Gson().fromJson(str, listType);
	}

	public static SrzmMineBean objectFromData(String str) {

		return new Gson().fromJson(str, SrzmMineBean.class);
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
	 * The value under key is read as a string and passed to Gson. For example, a key that str
	 * lacks raises JSONException, and the method then returns null.
	 */
	public static SrzmMineBean objectFromData(String str, String key) {

		try {
			JSONObject jsonObject = new JSONObject(str);

			return new Gson().fromJson(jsonObject.getString(key),
					SrzmMineBean.class);
		} catch (JSONException e) {
			// Only org.json errors are caught. Malformed text under the key makes Gson throw an
			// unchecked exception past this block.
			e.printStackTrace();
		}

		return null;
	}

	public static List<SrzmMineBean> arraySrzmMineBeanFromData(String str,
			String key) {

		try {
			JSONObject jsonObject = new JSONObject(str);

			Type listType = new TypeToken<ArrayList<SrzmMineBean>>() {
			}.getType();

			return new Gson().fromJson(jsonObject.getString(key), listType);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Returns an empty list rather than null on org.json failure, so callers can iterate
		// without a check but cannot detect the failure.
		return new ArrayList();
	}

	public static class ReturnDataBean {
		private String executeResult;
		/**
		 * A single object, not a list, in contrast to zmxx in SrzmListBean. If the JSON under
		 * "gzxx" is an array, Gson throws because it expects an object.
		 */
		private GzxxBean gzxx;
		private String message;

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

		public GzxxBean getGzxx() {
			return gzxx;
		}

		public String getMessage() {
			return message;
		}

		public void setExecuteResult(String executeResult) {
			this.executeResult = executeResult;
		}

		public void setGzxx(GzxxBean gzxx) {
			this.gzxx = gzxx;
		}

		public void setMessage(String message) {
			this.message = message;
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
		 * Its fourteen String fields have the same names as ZmxxBean, so record JSON from either
		 * response fills this class. Each absent key leaves its field null.
		 */
		public static class GzxxBean {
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
			 * Matched to the JSON key "yh_id" by exact field name, so the underscore must be kept.
			 */
			private String yh_id;

			/**
			 * Expects a bare JSON array of records. Records nested inside a response must be
			 * extracted first or read through the keyed overload.
			 */
			public static List<GzxxBean> arrayGzxxBeanFromData(String str) {
				Type listType = new TypeToken<ArrayList<GzxxBean>>() {
				}.getType();

				return new Gson().fromJson(str, listType);
			}

			public static GzxxBean objectFromData(String str) {

				return new Gson().fromJson(str, GzxxBean.class);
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
			 * Yields null on a missing key or on non-object str, because org.json throws
			 * JSONException for both.
			 */
			public static GzxxBean objectFromData(String str, String key) {

				try {
					JSONObject jsonObject = new JSONObject(str);

					return new Gson().fromJson(jsonObject.getString(key),
							GzxxBean.class);
				} catch (JSONException e) {
					e.printStackTrace();
				}

				return null;
			}

			public static List<GzxxBean> arrayGzxxBeanFromData(String str,
					String key) {

				try {
					JSONObject jsonObject = new JSONObject(str);

					Type listType = new TypeToken<ArrayList<GzxxBean>>() {
					}.getType();

					return new Gson().fromJson(jsonObject.getString(key),
							listType);
				} catch (JSONException e) {
					e.printStackTrace();
				}

				// Empty list on org.json failure, matching the other list parsers, so no caller
				// sees null from this method.
				return new ArrayList();
			}
		}
	}
}
