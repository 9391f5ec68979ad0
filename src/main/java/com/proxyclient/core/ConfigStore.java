package com.proxyclient.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dordezo.ruwd.activity.MyApplication;

/**
 * Keeps the AppConfig in the single row of the config table. Each load reads the saved row, so
 * a change is seen only once it is saved. The columns keep the names the saved
 * rows were written with.
 */
public class ConfigStore {

    /**
     * With no row 1 saved, returns zeros and null strings, except selectedApps, which is empty. A
     * missing column throws IllegalArgumentException from getColumnIndexOrThrow.
     */
    public static AppConfig load() {
        AppConfig config = new AppConfig();
        // The cursor is closed by the try block even when a column lookup throws.
        try (Cursor c = MyApplication.getDb().query("config", null, "id = 1", null, null, null, null)) {
            if (c.moveToFirst()) {
                config.serverName = c.getString(c.getColumnIndexOrThrow("server_url"));
                config.level = c.getInt(c.getColumnIndexOrThrow("level"));
                config.selectedApps = c.getString(c.getColumnIndexOrThrow("account_name"));
                config.secretKey = c.getString(c.getColumnIndexOrThrow("secret_key"));
                config.startTime = c.getLong(c.getColumnIndexOrThrow("start_time"));
                config.expireTime = c.getLong(c.getColumnIndexOrThrow("expire_time"));
                config.mode = c.getInt(c.getColumnIndexOrThrow("mode"));
                config.maxItems = c.getInt(c.getColumnIndexOrThrow("max_items"));
                config.port = c.getInt(c.getColumnIndexOrThrow("height"));
                config.node = c.getString(c.getColumnIndexOrThrow("node"));
                config.subtitle = c.getString(c.getColumnIndexOrThrow("subtitle"));
                config.imageUrl = c.getString(c.getColumnIndexOrThrow("image_url"));
                config.active = c.getInt(c.getColumnIndexOrThrow("page_size"));
                config.adPriority = c.getInt(c.getColumnIndexOrThrow("ad_priority"));
            }
        }
        // the selected apps are read and appended to as a list, empty when none is saved
        if (config.selectedApps == null) {
            config.selectedApps = "";
        }
        return config;
    }

    /**
     * Always writes row 1, and CONFLICT_REPLACE overwrites the whole row, so every field is
     * written. Load, change, then save, or unchanged fields are lost.
     */
    public static void save(AppConfig config) {
        ContentValues values = new ContentValues();
        values.put("id", 1);
        values.put("server_url", config.serverName);
        values.put("level", config.level);
        values.put("account_name", config.selectedApps);
        values.put("secret_key", config.secretKey);
        values.put("start_time", config.startTime);
        values.put("expire_time", config.expireTime);
        values.put("mode", config.mode);
        values.put("max_items", config.maxItems);
        // The port goes into the height column, matching load.
        values.put("height", config.port);
        values.put("node", config.node);
        values.put("subtitle", config.subtitle);
        values.put("image_url", config.imageUrl);
        values.put("page_size", config.active);
        values.put("ad_priority", config.adPriority);
        MyApplication.getDb().insertWithOnConflict("config", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
