/*
 * Opens the greenDAO database "company.db" behind one shared DaoSession. The first getInstance
 * call builds it, and later calls reuse it; the public constructor opens another session each time
 * it is called.
 */
package com.ellaro.zheaichat;

import com.bribera.android.application.StartApp;

/** 关注的企业: the database "company.db", opened once (see {@link LocationDatabase}). */
public class CompanyDatabase {
    public static CompanyDatabase instance;
    public DaoSession daoSession;

    public CompanyDatabase() {
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(StartApp.getContext(), "company.db", null).getWritableDatabase()).newSession();
    }

    /**
     * The lock is taken only while instance is null, and the second null test inside it makes sure
     * racing first callers still get a single session.
     */
    public static CompanyDatabase getInstance() {
        if (instance == null) {
            synchronized (CompanyDatabase.class) {
                if (instance == null) {
                    instance = new CompanyDatabase();
                }
            }
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
