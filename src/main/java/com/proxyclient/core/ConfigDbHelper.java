/*
 * Creates the SQLite file that ConfigStore reads and writes. Some column names differ from the
 * AppConfig fields they hold; for example, height holds the port.
 */
package com.proxyclient.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database: one table, config, whose single row holds the AppConfig.
 */
public class ConfigDbHelper extends SQLiteOpenHelper {

    public ConfigDbHelper(Context context) {
        // Schema version 1; because onUpgrade is empty, raising this number leaves the table
        // unchanged.
        super(context, "config.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE config (id INTEGER PRIMARY KEY, server_url TEXT, level INTEGER,"
                + " account_name TEXT, secret_key TEXT, start_time INTEGER, expire_time INTEGER,"
                + " mode INTEGER, max_items INTEGER, height INTEGER, node TEXT, subtitle TEXT,"
                + " image_url TEXT, page_size INTEGER, ad_priority INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
