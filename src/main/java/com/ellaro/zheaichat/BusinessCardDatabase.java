/*
 * Lazily opens one greenDAO session on "business_card.db" and hands it out through
 * getInstance().getDaoSession().
 */
package com.ellaro.zheaichat;

import com.bribera.android.application.StartApp;

/** 名片: the database "business_card.db", opened once (see {@link LocationDatabase}). */
public class BusinessCardDatabase {
    public static BusinessCardDatabase instance;
    public DaoSession daoSession;

    public BusinessCardDatabase() {
        // getWritableDatabase creates the file on first use. greenDAO's DevOpenHelper drops and
        // recreates all tables when the schema version rises.
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(StartApp.getContext(), "business_card.db", null).getWritableDatabase()).newSession();
    }

    public static BusinessCardDatabase getInstance() {
        if (instance == null) {
            // The second null check inside the lock keeps two threads that raced past the first
            // check from both building a session.
            synchronized (BusinessCardDatabase.class) {
                if (instance == null) {
                    instance = new BusinessCardDatabase();
                }
            }
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
