/*
 * Opens "industry.db" once per process. It seeds the industry tables through
 * BundledData.seedIndustries before the instance is published, so every getInstance caller sees
 * the seeded data.
 */
package com.ellaro.zheaichat;

import com.bribera.android.application.StartApp;

/** 行业数据: the database "industry.db", opened once (see {@link LocationDatabase}). */
public class IndustryDatabase {
    public static IndustryDatabase instance;
    public DaoSession daoSession;

    public IndustryDatabase() {
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(StartApp.getContext(), "industry.db", null).getWritableDatabase()).newSession();
        // Seeding runs inside the constructor, so on the first getInstance call it happens under
        // the class lock and that caller waits for it to finish.
        BundledData.seedIndustries(daoSession);
    }

    public static IndustryDatabase getInstance() {
        if (instance == null) {
            synchronized (IndustryDatabase.class) {
                if (instance == null) {
                    instance = new IndustryDatabase();
                }
            }
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
