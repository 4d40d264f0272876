/*
 * Turns JSON text into a three-level Gson object tree. The outer YCGZZ holds paging and status
 * values and one ReturnDataBean, which holds two strings and a list of YcgzzsBean records. Each
 * level offers the same four static parsers: an object or a list from the whole string, or an
 * object or a list from the text stored under one key of an outer JSON object. The keyed parsers
 * use org.json to pull that text out and then hand it to Gson. One objectFromData(str) call on
 * YCGZZ fills the whole tree. No state is shared between calls, and each call builds its own Gson.
 */
package com.galvefen.mobile.guiyangzhurencai.Bean.people;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class YCGZZ {
	/**
	 * Gson matches JSON keys to these exact field names, because no naming policy or annotations
	 * are set, so renaming a field means it is silently never filled. An int that is absent from
	 * the JSON stays 0, so a missing returnCode cannot be told apart from an explicit 0.
	 */
	private int pageCount;
	private int returnCode;
	/**
	 * Null when the JSON has no returnData key or holds null there, so check it before calling
	 * getReturnData().getYcgzzs().
	 */
	private ReturnDataBean returnData;
	private String returnMsg;
	private int rowsCount;
	private int startNum;

	public static List<YCGZZ> arrayYCGZZFromData(String str) {
		// The anonymous TypeToken subclass keeps the element type ArrayList<YCGZZ> past erasure.
		// Passing ArrayList.class instead would give Gson maps as elements, and casting them to
		// YCGZZ would fail later.
		Type listType = new TypeToken<ArrayList<YCGZZ>>() {
		}.getType();

		// str must be a JSON array here. A JSON object or malformed text makes Gson throw an
		// unchecked exception, which this method does not catch.
		return new Gson().fromJson(str, listType);
	}

	public static YCGZZ objectFromData(String str) {

		return new Gson().fromJson(str, YCGZZ.class);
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
	 * Parses in two steps: org.json opens str, the value under key is read as a string, and Gson
	 * turns that string into a YCGZZ.
	 */
	public static YCGZZ objectFromData(String str, String key) {

		try {
			JSONObject jsonObject = new JSONObject(str);

			return new Gson().fromJson(jsonObject.getString(key), YCGZZ.class);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return null;
	}

	public static List<YCGZZ> arrayYCGZZFromData(String str, String key) {

		try {
			JSONObject jsonObject = new JSONObject(str);

			Type listType = new TypeToken<ArrayList<YCGZZ>>() {
			}.getType();

			return new Gson().fromJson(jsonObject.getString(key), listType);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Unlike the single-object form, this form returns a new empty list on failure rather than
		// null. An empty result can therefore mean either no records or an org.json failure.
		return new ArrayList();
	}

	public static class ReturnDataBean {
		private String executeResult;
		private String message;
		/**
		 * Filled from a JSON array under the key "ycgzzs". It is null, not an empty list, when
		 * that key is absent.
		 */
		private List<YcgzzsBean> ycgzzs;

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

		public List<YcgzzsBean> getYcgzzs() {
			return ycgzzs;
		}

		public void setExecuteResult(String executeResult) {
			this.executeResult = executeResult;
		}

		public void setMessage(String message) {
			this.message = message;
		}

		public void setYcgzzs(List<YcgzzsBean> ycgzzs) {
			this.ycgzzs = ycgzzs;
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
		 * Leaf record. Every field except the two paging ints is a String, so a JSON number under
		 * one of those keys is kept as its text. pageNum and pageSize stay 0 when absent.
		 */
		public static class YcgzzsBean {
			private String gxmc;
			private String gxtpfwdmc;
			private String gxtpkhdmc;
			private String gxtpsclj;
			private String gxwz;
			private int pageNum;
			private int pageSize;
			private String px;
			/**
			 * The underscore must stay, because Gson looks for a JSON key with exactly this
			 * spelling.
			 */
			private String ycgzz_id;

			public static List<YcgzzsBean> arrayYcgzzsBeanFromData(String str) {
				Type listType = new TypeToken<ArrayList<YcgzzsBean>>() {
				}.getType();

				return new Gson().fromJson(str, listType);
			}

			public static YcgzzsBean objectFromData(String str) {

				return new Gson().fromJson(str, YcgzzsBean.class);
			}

			public String getGxmc() {
				return gxmc;
			}

			public String getGxtpfwdmc() {
				return gxtpfwdmc;
			}

			public String getGxtpkhdmc() {
				return gxtpkhdmc;
			}

			public String getGxtpsclj() {
				return gxtpsclj;
			}

			public String getGxwz() {
				return gxwz;
			}

			public int getPageNum() {
				return pageNum;
			}

			public int getPageSize() {
				return pageSize;
			}

			public String getPx() {
				return px;
			}

			public String getYcgzz_id() {
				return ycgzz_id;
			}

			public void setGxmc(String gxmc) {
				this.gxmc = gxmc;
			}

			public void setGxtpfwdmc(String gxtpfwdmc) {
				this.gxtpfwdmc = gxtpfwdmc;
			}

			public void setGxtpkhdmc(String gxtpkhdmc) {
				this.gxtpkhdmc = gxtpkhdmc;
			}

			public void setGxtpsclj(String gxtpsclj) {
				this.gxtpsclj = gxtpsclj;
			}

			public void setGxwz(String gxwz) {
				this.gxwz = gxwz;
			}

			public void setPageNum(int pageNum) {
				this.pageNum = pageNum;
			}

			public void setPageSize(int pageSize) {
				this.pageSize = pageSize;
			}

			public void setPx(String px) {
				this.px = px;
			}

			public void setYcgzz_id(String ycgzz_id) {
				this.ycgzz_id = ycgzz_id;
			}

			public static YcgzzsBean objectFromData(String str, String key) {

				try {
					JSONObject jsonObject = new JSONObject(str);

					return new Gson().fromJson(jsonObject.getString(key),
							YcgzzsBean.class);
				} catch (JSONException e) {
					e.printStackTrace();
				}

				return null;
			}

			public static List<YcgzzsBean> arrayYcgzzsBeanFromData(String str,
					String key) {

				try {
					JSONObject jsonObject = new JSONObject(str);

					Type listType = new TypeToken<ArrayList<YcgzzsBean>>() {
					}.getType();

					return new Gson().fromJson(jsonObject.getString(key),
							listType);
				} catch (JSONException e) {
					e.printStackTrace();
				}

				return new ArrayList();
			}
		}
	}
}
