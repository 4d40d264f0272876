/*
 * Wraps the shared DbManager for Info rows: delete by id, delete all, load all and save. Each
 * method catches DbException and only prints or logs it, so callers get no error signal.
 */
package com.galvefen.mobile.guiyangzhurencai.db;

import android.util.Log;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class InfoDB {
    private DbManager db;

    public InfoDB() {
        db = DatabaseOpenHelper.getInstance();
    }

    public void deleteInfo(int id) {
        try {
            db.deleteById(Info.class, id);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除所有数据
     */
    public void delete(){
        try {
            db.delete(Info.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns every info row, or null if the query throws.
     */
    public List<Info> loadPerson() {
        List<Info> infoList = null;
        try {
            infoList = db.selector(Info.class).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return infoList;
    }

    public void saveInfo(Info info) {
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
