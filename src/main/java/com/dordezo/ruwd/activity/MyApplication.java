package com.dordezo.ruwd.activity;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.proxyclient.core.ConfigDbHelper;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

public class MyApplication extends Application {

    private static MyApplication instance;
    private static ConfigDbHelper database;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(this);
    }

    public static SQLiteDatabase getDb() {
        synchronized (instance) {
            if(database == null){
                database = new ConfigDbHelper(instance);
            }
            return database.getWritableDatabase();
        }
    }


}
