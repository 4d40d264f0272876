/*
 * Lazily creates one xUtils DbManager for the local_database database at version 1 and hands that
 * same manager to every caller through getInstance.
 */
package com.galvefen.mobile.guiyangzhurencai.db;

import org.xutils.DbManager;
import org.xutils.x;

public class DatabaseOpenHelper {

	private final String DB_NAME = "local_database";
	private final int VERSION = 1;
	private static DbManager db;
	private DbManager.DaoConfig daoConfig;

	private DatabaseOpenHelper() {
		daoConfig = new DbManager.DaoConfig()
				.setDbName(DB_NAME)
				.setDbVersion(VERSION)
				.setDbOpenListener(new DbManager.DbOpenListener() {
					@Override
					public void onDbOpened(DbManager db) {

						// Write-ahead logging is enabled each time the database is opened.
						db.getDatabase().enableWriteAheadLogging();

					}
				})
				.setDbUpgradeListener(new DbManager.DbUpgradeListener() {
					@Override
					public void onUpgrade(DbManager db, int oldVersion,
							int newVersion) {

					}
				});
		db = x.getDb(daoConfig);
	}

	public static DbManager getInstance() {
		if (db == null) {
			// The constructor stores the manager in the static db; the helper object itself is
			// discarded.
			new DatabaseOpenHelper();
		}
		return db;
	}
}
