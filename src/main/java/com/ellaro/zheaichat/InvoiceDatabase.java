/*
 * Opens the greenDAO database "invoice.db" behind one shared DaoSession. The first getInstance
 * call builds it, and later calls reuse it; calling the constructor directly opens another
 * session.
 */
package com.ellaro.zheaichat;

import com.bribera.android.application.StartApp;

/** 发票抬头: the database "invoice.db", opened once (see {@link LocationDatabase}). */
public class InvoiceDatabase {
    public static InvoiceDatabase instance;
    public DaoSession daoSession;

    public InvoiceDatabase() {
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(StartApp.getContext(), "invoice.db", null).getWritableDatabase()).newSession();
    }

    /**
     * The inner null test under the lock ensures threads racing on first use still end up with a
     * single session.
     */
    public static InvoiceDatabase getInstance() {
        if (instance == null) {
            synchronized (InvoiceDatabase.class) {
                if (instance == null) {
                    instance = new InvoiceDatabase();
                }
            }
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
