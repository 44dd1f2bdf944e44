/*
 * Lazily builds one shared greenDAO stack on the file "location.db": a drop-on-upgrade helper, its
 * writable database, a DaoMaster and one session, and then seeds location data through that
 * session.
 */
package com.ellaro.zheaichat;

import android.database.sqlite.SQLiteDatabase;

import com.bribera.android.application.StartApp;

public class LocationDatabase {
    public DaoMaster.DevOpenHelper helper;
    public DaoMaster daoMaster;
    public DaoSession daoSession;
    public static volatile LocationDatabase instance;
    public SQLiteDatabase database;

    public LocationDatabase() {/**初始化的数据库**/
        // getInstance only calls this while instance is still null, so the setup below runs once
        // per instance created.
        if (instance == null) {
            helper = new DaoMaster.DevOpenHelper(StartApp.getContext(), "location.db", null);
            database = helper.getWritableDatabase();
            daoMaster = new DaoMaster(database);
            daoSession = daoMaster.newSession();
            BundledData.seedLocations(daoSession);
        }
    }

    public static LocationDatabase getInstance() {
        if (instance == null) {
            synchronized (LocationDatabase.class) {
                // The second check inside the lock, together with the volatile field, stops two
                // threads from both building the database.
                if (instance == null) {
                    instance = new LocationDatabase();
                }
            }
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }


}
