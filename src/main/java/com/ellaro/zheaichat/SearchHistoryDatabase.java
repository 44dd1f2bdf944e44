/*
 * Opens the database file search_history.db once and hands out a session on it. getInstance builds
 * the single instance lazily under a class lock, checking before and after taking it.
 */
package com.ellaro.zheaichat;

import com.bribera.android.application.StartApp;

/** 搜索历史: the database "search_history.db", opened once (see {@link LocationDatabase}). */
public class SearchHistoryDatabase {
    public static SearchHistoryDatabase instance;
    public DaoSession daoSession;

    public SearchHistoryDatabase() {
        // Construction opens a writable database on the application context at once, so the first
        // getInstance call does this file work on the calling thread.
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(StartApp.getContext(), "search_history.db", null).getWritableDatabase()).newSession();
    }

    public static SearchHistoryDatabase getInstance() {
        if (instance == null) {
            synchronized (SearchHistoryDatabase.class) {
                if (instance == null) {
                    instance = new SearchHistoryDatabase();
                }
            }
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
