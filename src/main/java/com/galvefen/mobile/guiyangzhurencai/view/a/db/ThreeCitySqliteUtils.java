/*
 * Reads address and code rows from tables in the app's SQLite code database into
 * PositionCategoryBean lists. Each method builds a SELECT, runs it through SqliteCodeTable, copies
 * every cursor row into a bean, then closes the cursor and the SqliteCodeTable it obtained. Both
 * return null, not an empty list, when the query yields no rows.
 */
package com.galvefen.mobile.guiyangzhurencai.view.a.db;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.galvefen.mobile.guiyangzhurencai.Bean.PositionCategoryBean;
import com.galvefen.mobile.guiyangzhurencai.db.SqliteCodeTable;

import java.util.ArrayList;
import java.util.List;

public class ThreeCitySqliteUtils {
    static String COUNT_ONE = "0";
    static String COUNT_TWO = "1";
    static String COUNT_THREE = "2";

    /**
     * count picks the WHERE clause: "0" matches parentid equal to a single double-quote character,
     * "1" matches parent_id, and "2" matches an empty parentid; parent_id is used only by "1".
     */
    public static List<PositionCategoryBean> getList(String tableName, String count, String parent_id, Context mContext) {

        String sql = "";
        if (count.equalsIgnoreCase(COUNT_ONE)) {
            sql = "select dmid,dmmc,parentid from " + tableName + " where parentid = '\"'";
        } else if (count.equalsIgnoreCase(COUNT_TWO)) {//表示：通过对应的父id，查询对应的子id  ，根据对应的父id类查询对应的城市
            sql = "select dmid,dmmc,parentid from " + tableName + " where parentid = '" + parent_id + "' ";
            Log.i("TAG", "===getList: " + sql.toString());
        } else if (count.equalsIgnoreCase(COUNT_THREE)) {
            sql = "select dmid,dmmc,parentid from " + tableName + " where parentid = ''";
        }

        SqliteCodeTable sqliteCodeTable = SqliteCodeTable.getInstance(mContext);

        List<PositionCategoryBean> AddressList = null;

        Cursor cursor = sqliteCodeTable.Query(sql, null);
        if (cursor.getCount() > 0) {
            AddressList = new ArrayList<>();

            while (cursor.moveToNext()) {
                PositionCategoryBean bean = new PositionCategoryBean();
                bean.setDmid(cursor.getString(cursor.getColumnIndex("dmid")));
                bean.setDmmc(cursor.getString(cursor.getColumnIndex("dmmc")));
                bean.setParentId(cursor.getString(cursor.getColumnIndex("parentid")));
                // Each row named 贵州省 is moved to index 0, so rows A, 贵州省, B come back as [贵州省, A,
                // B].
                if (bean.getDmmc().equals("贵州省")){
                    AddressList.add(0,bean);
                }else {
                    AddressList.add(bean);
                }
            }
        }

        cursor.close();
        sqliteCodeTable.close();
        return AddressList;
    }


    /**
     * Returns only rows whose sfky column is '1'; the beans carry dmid and dmmc and leave parentId
     * unset.
     */
    public static List<PositionCategoryBean> getTalentsInfoList(String tableName, Context mContext) {

        String sql = "select dmid,dmmc from " + tableName + " where sfky = '1'";

        SqliteCodeTable sqliteCodeTable = SqliteCodeTable.getInstance(mContext);

        List<PositionCategoryBean> talentsinfoList = null;

        Cursor cursor = sqliteCodeTable.Query(sql, null);
        if (cursor.getCount() > 0) {
            talentsinfoList = new ArrayList<>();

            while (cursor.moveToNext()) {
                PositionCategoryBean bean = new PositionCategoryBean();
                bean.setDmid(cursor.getString(cursor.getColumnIndex("dmid")));
                bean.setDmmc(cursor.getString(cursor.getColumnIndex("dmmc")));
                talentsinfoList.add(bean);
            }
        }

        cursor.close();
        sqliteCodeTable.close();
        return talentsinfoList;
    }



}
