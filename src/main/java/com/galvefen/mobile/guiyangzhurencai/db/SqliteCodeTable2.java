/*
 * Keeps one shared SQLite handle for a database file. The file is first copied from the raw
 * resource gyrc into the app's databases directory and then opened. getInstance stores the
 * caller's context on the singleton and opens the file. The query and execute methods reopen the
 * file first whenever the handle is null. updateDatabase compares a version string read through
 * Config with the version table inside the file; when they differ, it closes the handle,
 * overwrites the file with the bundled copy and reopens it. Statements run inside transactions,
 * and the batch form reports percentage progress to a Handler.
 */
package com.galvefen.mobile.guiyangzhurencai.db;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.galvefen.mobile.guiyangzhurencai.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class SqliteCodeTable2 {

    /**
     * Eagerly created singleton; every method works through this instance's fields via helper, so
     * a context or handle set by one caller is seen by all.
     */
    private static SqliteCodeTable2 helper = new SqliteCodeTable2();
    private Context context;
    @SuppressLint("SdCardPath")
    private final String DATABASE_PATH = "/data/data/" + "com.galvefen.mobile.guiyangzhurencai" + "/databases";
    private final String DATABASE_FILENAME = "gyrlzyw_px_d_sflx.db";

    private SQLiteDatabase database;

    private SqliteCodeTable2() {
    }

    /**
     * Takes the first column of the version table's first row. An empty table gives an empty
     * string, so any non-empty version from Config then counts as different in updateDatabase.
     */
    private String getDBVersion() {
        Cursor cursor = helper.Query("select database_version from version ", null);
        String version = "";
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            version = cursor.getString(0);
        }
        cursor.close();
        return version;
    }

    /**
     * Each call replaces the stored context and opens the database again, putting a new handle in
     * the shared field; openDatabase needs the context to reach the raw resource.
     */
    public static SqliteCodeTable2 getInstance(Context context) {
        helper.context = context;
        helper.database = helper.openDatabase();
        return helper;
    }

    /**
     * Copies the bundled file only when nothing exists at the target path, so an existing file is
     * kept until updateDatabase rewrites it. Any exception during the copy or open is printed and
     * null is returned, and the null checks in the other methods then try opening again.
     */
    private SQLiteDatabase openDatabase() {
        try {
            Log.i("ContentValues", "===openDatabase: 打开数据库" + DATABASE_PATH + "/" + DATABASE_FILENAME);
            File file = new File(DATABASE_PATH);
            if (!file.exists()) {
                file.mkdir();
            }
            //判断是数据库是否存在
            if (!(new File(DATABASE_PATH + "/" + DATABASE_FILENAME)).exists()) {
                Log.i("ContentValues", "数据库不存在，新建数据库" + DATABASE_PATH + "/" + DATABASE_FILENAME+context);
                //R.raw.gyrc为数据库文件
                InputStream inputStream = helper.context.getResources().
                        openRawResource(R.raw.gyrc);

                FileOutputStream fos = new FileOutputStream(DATABASE_PATH + "/" + DATABASE_FILENAME);
                byte[] buffer = new byte[8192];
                int count = 0;
                while ((count = inputStream.read(buffer)) > 0) {
                    fos.write(buffer, 0, count);
                }
                fos.close();
                inputStream.close();
            }
            //打开数据库文件
            return SQLiteDatabase.openOrCreateDatabase(DATABASE_PATH + "/" + DATABASE_FILENAME, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    //数据库查询返回结果
    public Cursor Query(String sql, String[] selectionArgs) {
        if(selectionArgs!=null){
            for (int i = 0; i <selectionArgs.length ; i++) {
                sql.replace("?","'"+selectionArgs[i]+"'");

            }
        }
        Log.i("ContentValues", "===Query: 数据库查询"+sql);
        if (helper.database == null) {
            helper.database = helper.openDatabase();
        }
        // rawQuery binds the selectionArgs values to the ? placeholders in sql; the caller must
        // close the returned cursor, as getDBVersion does.
        return helper.database.rawQuery(sql, selectionArgs);
    }

    //关闭数据库
    public void close() {
        helper.database.close();
    }
    //数据库行执行
    public void execSQL(String sql, Object[] selectionArgs){
        Log.i("ContentValues", "===execSQL:数据库行执行 "+sql);
        if (helper.database == null) {
            helper.database = helper.openDatabase();
        }
        try {
            helper.database.beginTransaction();
            if (selectionArgs == null) {
                helper.database.execSQL(sql);
            }else {
                helper.database.execSQL(sql, selectionArgs);
            }
            helper.database.setTransactionSuccessful();
        } catch (SQLException e) {
            e.printStackTrace();
        }finally {
            helper.database.endTransaction();
        }
    }

    public void updateDatabase() {
        // Example: if Config holds "3" and the version table holds "2", the strings differ and the
        // file is rewritten; equal strings leave both the file and the handle untouched.
        String newVersion=Config.read(context,"dbversion");
        String oldVersion=getDBVersion();
        if(!newVersion.equals(oldVersion)){
            Log.i("ContentValues", "===数据库需要更新："+oldVersion+"-->"+newVersion);
            try {
                //判断数据库目录是否存在
                File file = new File(DATABASE_PATH);
                if (!file.exists()) {
                    file.mkdir();
                }
                //R.raw.gyrc为数据库文件
                InputStream inputStream = helper.context.getResources().
                        openRawResource(R.raw.gyrc);
                // The static handle is closed before the file is written over and reopened afterwards.
                if (helper.database != null) {
                    helper.database.close();
                    helper.database = null;
                }
                // A failure after the close above leaves the field null, so the next query or
                // execute call reopens whatever file is then on disk.
                FileOutputStream fos = new FileOutputStream(DATABASE_PATH + "/" + DATABASE_FILENAME);
                byte[] buffer = new byte[8192];
                int count = 0;
                while ((count = inputStream.read(buffer)) > 0) {
                    fos.write(buffer, 0, count);
                }
                fos.close();
                inputStream.close();
                helper.database = helper.openDatabase();
                Log.i("ContentValues", "updateDatabase: 数据库更新完成");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * All statements share one transaction, so a failing statement rolls back the whole batch and
     * its SQLException goes on to the caller.
     * Progress messages (what = 2) are sent only when the integer percentage rises, so 200
     * statements give at most 99 messages. The last one reports 99, not 100, because i never
     * reaches sql.length.
     */
    public void execSQL(String[] sql, Handler mHandler, int packet){
        if (helper.database == null) {
            helper.database = helper.openDatabase();
        }
        try {
            helper.database.beginTransaction();
            int progress=0;
            for (int i = 0; i < sql.length; i++) {
                helper.database.execSQL(sql[i]);
                // 进度百分比增加时通知界面
                if(progress<(int)((float)i/(float)sql.length*100.0f)){
                    progress=(int)((float)i/(float)sql.length*100.0f);
                    Message msg = Message.obtain();
                    msg.what = 2;
                    msg.arg1 = progress;
                    // arg1 carries the percentage and obj carries display text with the packet
                    // number the caller passed in.
                    msg.obj = "数据包"+packet+"写入中...";
                    mHandler.sendMessage(msg);
                }
            }

            helper.database.setTransactionSuccessful();
        } catch (SQLException e) {
            throw e;
        }finally {
            helper.database.endTransaction();
        }
    }
}
