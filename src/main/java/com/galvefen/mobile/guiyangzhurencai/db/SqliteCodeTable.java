/*
 * Gives access to the bundled SQLite file gyrc.db. On first open the file is copied from the raw
 * resource into the app's databases directory. updateDatabase copies it again when the dbversion
 * in the config asset differs from the version stored in the file. A single eagerly created
 * instance holds the context, path and open handle; getInstance rebinds all three on each call,
 * and the query and exec methods reopen the handle lazily when it is null. Writes run inside
 * transactions, and the batch variant posts progress to a Handler.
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

import static android.content.ContentValues.TAG;

/**
 * 通码 数据库操作
 * 
 */
public class SqliteCodeTable {

	private SQLiteDatabase database;
	private String DATABASE_PATH;
	private final String DATABASE_FILENAME = "gyrc.db";
	private Context context;

	/**
	 * Created when the class loads; all state lives on this one object, which is why the methods
	 * go through helper's fields.
	 */
	private static SqliteCodeTable helper = new SqliteCodeTable();


	private SqliteCodeTable() {
	}

	/**
	 * Reads the first row of the version table, or returns "" when that table has no rows.
	 */
	private String getDBVersion() {
		String version = "";
		Cursor cursor = helper.Query("select database_version from version ",
				null);
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			version = cursor.getString(0);
		}
		cursor.close();
		return version;
	}

	public static SqliteCodeTable getInstance(Context ctx) {
		helper.context = ctx;
		// Keeps the parent of the database file's path, which is the directory where the file is
		// copied and opened.
		helper.DATABASE_PATH = ctx.getDatabasePath(helper.DATABASE_FILENAME).getParent();
		helper.database = helper.openDatabase();
		return helper;
	}

	private SQLiteDatabase openDatabase() {
		try {
			Log.i(TAG, "===openDatabase: 打开数据库" + DATABASE_PATH
					+ "/" + DATABASE_FILENAME);
			File dir = new File(DATABASE_PATH);
			if (!dir.exists())
				dir.mkdir();

			// Only a missing file triggers the copy, so an existing file is kept as is; replacing
			// it on a version change is left to updateDatabase.
			if (!(new File(DATABASE_PATH + "/" + DATABASE_FILENAME)).exists()) {
				Log.i(TAG, "数据库不存在，新建数据库" + DATABASE_PATH
						+ "/" + DATABASE_FILENAME +context);
				InputStream is = helper.context.getResources().openRawResource(
						R.raw.gyrc);
				FileOutputStream fos = new FileOutputStream(DATABASE_PATH + "/"
						+ DATABASE_FILENAME);
				// Copies in 8 KB chunks until read reports the end of the stream.
				byte[] buffer = new byte[8192];
				int count = 0;
				while ((count = is.read(buffer)) > 0) {
					fos.write(buffer, 0, count);
				}
				fos.close();
				is.close();
			}
			SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(
					DATABASE_PATH + "/" + DATABASE_FILENAME, null);
			return database;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A failed open yields null, and Query and execSQL try to open again on their next call.
		return null;
	}

	public Cursor Query(String sql, String[] selectionArgs) {
		if (selectionArgs != null) {
			for (int i = 0; i < selectionArgs.length; i++) {
				sql.replace("?", "'" + selectionArgs[i] + "'");
			}
		}
		Log.i(TAG, "===Query: 数据库查询"+sql);
		// Reopens when an earlier open failed or updateDatabase left the handle null after a
		// failed copy.
		if (helper.database == null) {
			helper.database = openDatabase();
		}
		return helper.database.rawQuery(sql, selectionArgs);
	}

	public void close() {
		helper.database.close();
	}

	public void execSQL(String sql, Object[] args) {
		Log.i(TAG, "===execSQL:数据库行执行 " + sql);
		if (helper.database == null) {
			helper.database = openDatabase();
		}
		try {
			helper.database.beginTransaction();
			if (args == null) {
				helper.database.execSQL(sql);
			} else {
				helper.database.execSQL(sql, args);
			}
			// If a statement throws, this line is skipped and endTransaction rolls the change
			// back; the SQLException is only printed.
			helper.database.setTransactionSuccessful();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			helper.database.endTransaction();
		}
	}

	public void updateDatabase() {
		String NewVersion = Config.read(context,"dbversion" );
		String OldVersion = getDBVersion();
		// When the dbversion value in the config differs from the version table in the database,
		// the open handle is closed, the file is overwritten with the bundled copy and then
		// reopened.
		if (!NewVersion.equals(OldVersion)) {
			Log.i(TAG, "===数据库需要更新：" + OldVersion + "-->"
					+ NewVersion);
			try {
				// The old handle is closed before the file under it is overwritten, then
				// openDatabase reopens the fresh copy.
				if (helper.database != null) {
					helper.database.close();
					helper.database = null;
				}
				File dir = new File(DATABASE_PATH);
				if (!dir.exists())
					dir.mkdir();
				InputStream is = helper.context.getResources().openRawResource(
						R.raw.gyrc);
				FileOutputStream fos = new FileOutputStream(DATABASE_PATH + "/"
						+ DATABASE_FILENAME);
				byte[] buffer = new byte[8192];
				int count = 0;
				while ((count = is.read(buffer)) > 0) {
					fos.write(buffer, 0, count);
				}
				fos.close();
				is.close();
				helper.database = openDatabase();
				Log.i(TAG, "updateDatabase: 数据库更新完成");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * count only labels the progress message text. All statements run in one transaction, so a
	 * failure undoes the whole batch.
	 */
	public void execSQL(String[] sql, Handler handler, int count) {
		if (helper.database == null) {
			helper.database = openDatabase();
		}
		try {
			helper.database.beginTransaction();
			int progress = 0;
			for (int i = 0; i < sql.length; i++) {
				helper.database.execSQL(sql[i]);
				float ii = (float) i;
				// Percent is i/length*100 truncated, and a message is sent only when it rises.
				// With 200 statements, i=2 sends 1, i=4 sends 2, and the last, i=199, sends 99.
				// Because i counts statements run before this one, 100 is never reported.
				if (progress < (int) ((ii / (float) sql.length) * 100)) {
					progress = ((int) ((ii / (float) sql.length) * 100));
					Message m = Message.obtain();
					m.what = 2;
					m.arg1 = progress;
					m.obj = "数据包" + count + "写入中...";
					handler.sendMessage(m);
				}
			}
			helper.database.setTransactionSuccessful();
		} catch (SQLException e) {
			// Rethrows so the caller sees the failure; endTransaction in finally still runs and,
			// without setTransactionSuccessful, rolls back every statement in the batch.
			throw e;
		} finally {
			helper.database.endTransaction();
		}
	}
}
