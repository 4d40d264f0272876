/*
 * Wraps the shared DbManager for NewsInfo rows with the same four operations as InfoDB. Each
 * method catches DbException and only prints or logs it, so callers get no error signal.
 */
package com.galvefen.mobile.guiyangzhurencai.db;

import android.util.Log;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class NewsSearchDB {
    private DbManager db;

    public NewsSearchDB() {
        db = DatabaseOpenHelper.getInstance();
    }

    public void deleteInfo(int id) {
        try {
            db.deleteById(NewsInfo.class, id);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除所有数据
     */
    public void delete(){
        try {
            db.delete(NewsInfo.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns every newsinfo row, or null if the query throws.
     */
    public List<NewsInfo> loadPerson() {
        List<NewsInfo> infoList = null;
        try {
            infoList = db.selector(NewsInfo.class).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return infoList;
    }

    public void saveInfo(NewsInfo info) {
        try {
            // Inserts the object as a row; the outcome, success or failure, is only logged under
            // the "xyz" tag.
            db.save(info);
            Log.d("xyz" , "save succeed!");
        } catch (DbException e) {
            Log.d("xyz" , e.toString());
        }
    }
}
