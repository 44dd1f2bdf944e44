/*
 * Opens the greenDAO database "company_cache.db" and keeps one shared DaoSession on it.
 * getInstance builds that session on first use and returns the same one afterwards. Calling the
 * public constructor directly builds another helper and another session on the same file.
 */
package com.ellaro.zheaichat;

import com.bribera.android.application.StartApp;

/** 最近浏览的企业: the database "company_cache.db", opened once (see {@link LocationDatabase}). */
public class CompanyCacheDatabase {
    public static CompanyCacheDatabase instance;
    public DaoSession daoSession;

    public CompanyCacheDatabase() {
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(StartApp.getContext(), "company_cache.db", null).getWritableDatabase()).newSession();
    }

    /**
     * Double-checked locking: the outer null test skips the lock once instance is set, and the
     * inner test stops two threads that both saw null from building two sessions.
     */
    public static CompanyCacheDatabase getInstance() {
        if (instance == null) {
            synchronized (CompanyCacheDatabase.class) {
                if (instance == null) {
                    instance = new CompanyCacheDatabase();
                }
            }
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
