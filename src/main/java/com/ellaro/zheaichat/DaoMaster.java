/*
 * Defines the greenDAO schema of eleven DAO classes: it creates or drops all their tables on a
 * given Database, registers each DAO so that sessions can reach it, and hands out DaoSession
 * objects over the shared DAO config map. A caller opens a helper, takes its database, builds a
 * DaoMaster over it and then calls newSession. OpenHelper builds every table when the file is
 * first created at SCHEMA_VERSION. DevOpenHelper handles any version change by dropping all tables
 * and rebuilding them, so stored rows are lost.
 */
package com.ellaro.zheaichat;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.bribera.android.greendao.AddrAreaEntityDao;
import com.bribera.android.greendao.AddrCityEntityDao;
import com.bribera.android.greendao.AddrProvinceEntityDao;
import com.bribera.android.greendao.BusinessCardEntityDao;
import com.bribera.android.entity.CompanyEntityDao;
import com.bribera.android.greendao.CompanySearchHistoryEntityDao;
import com.bribera.android.greendao.IndustryDetailEntityDao;
import com.bribera.android.greendao.IndustryEntityDao;
import com.bribera.android.greendao.InvoiceEntityDao;
import com.bribera.android.greendao.LegalPersonSearchHistoryEntityDao;
import com.bribera.android.greendao.PreciseSearchHistoryEntityDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/** 
 * 对于Master对象，简单来说它合并了给定数据库中的一个schema DDL。<br>
 * 但是尽管如此，master对象仍然是一个创建数据库会话（sessions）的地方。<br>
 * 创建数据库会话之后，我们就可以利用它提供的API了。<br>
 * 注意：实现了SQLiteOpenHelper 回调方法
 * 
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The helpers pass this to Android's open helper, which compares it with the version stored in
     * the file; for example, a stored 1 against a new 2 makes DevOpenHelper.onUpgrade wipe and
     * rebuild the tables.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true a table is created only where it is missing; with false an
        // existing table makes the statement fail.
        com.bribera.android.greendao.AddrAreaEntityDao.createTable(db, ifNotExists);
        com.bribera.android.greendao.AddrCityEntityDao.createTable(db, ifNotExists);
        com.bribera.android.greendao.AddrProvinceEntityDao.createTable(db, ifNotExists);
        com.bribera.android.greendao.BusinessCardEntityDao.createTable(db, ifNotExists);
        com.bribera.android.greendao.CompanySearchHistoryEntityDao.createTable(db, ifNotExists);
        com.bribera.android.greendao.IndustryDetailEntityDao.createTable(db, ifNotExists);
        com.bribera.android.greendao.IndustryEntityDao.createTable(db, ifNotExists);
        com.bribera.android.greendao.InvoiceEntityDao.createTable(db, ifNotExists);
        com.bribera.android.greendao.LegalPersonSearchHistoryEntityDao.createTable(db, ifNotExists);
        com.bribera.android.greendao.PreciseSearchHistoryEntityDao.createTable(db, ifNotExists);

        // This DAO comes from another package but belongs to the same schema, so the create, drop
        // and register lists must all change together when a DAO is added or removed.
        com.bribera.android.entity.CompanyEntityDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true a table that is absent is skipped instead of raising an error.
        com.bribera.android.greendao.AddrAreaEntityDao.dropTable(db, ifExists);
        com.bribera.android.greendao.AddrCityEntityDao.dropTable(db, ifExists);
        com.bribera.android.greendao.AddrProvinceEntityDao.dropTable(db, ifExists);
        com.bribera.android.greendao.BusinessCardEntityDao.dropTable(db, ifExists);
        com.bribera.android.greendao.CompanySearchHistoryEntityDao.dropTable(db, ifExists);
        com.bribera.android.greendao.IndustryDetailEntityDao.dropTable(db, ifExists);
        com.bribera.android.greendao.IndustryEntityDao.dropTable(db, ifExists);
        com.bribera.android.greendao.InvoiceEntityDao.dropTable(db, ifExists);
        com.bribera.android.greendao.LegalPersonSearchHistoryEntityDao.dropTable(db, ifExists);
        com.bribera.android.greendao.PreciseSearchHistoryEntityDao.dropTable(db, ifExists);

        com.bribera.android.entity.CompanyEntityDao.dropTable(db, ifExists);
    }
    
    /** 通过自定义Helper调用 */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        /**
         * The fixed SCHEMA_VERSION means every subclass opens the file at the version the DAOs
         * were generated for.
         */
        public OpenHelper(Context context, String name,
                SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passing false is fine here because onCreate only runs on a fresh file that has no
            // tables.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all tables on upgrade! 覆盖升级复写！ */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name,
                SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Passing true tolerates an older schema that lacks some of today's tables; onCreate
            // then rebuilds them all empty.
            dropAllTables(db,true);
            onCreate(db);
        }
    }    

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform database in greenDAO's Database interface so that both constructors
        // share one setup path.
        this(new StandardDatabase(db));
    }
    
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds a config for that DAO to daoConfigMap, which every session built
        // below receives.
        registerDaoClass(AddrAreaEntityDao.class);
        registerDaoClass(AddrCityEntityDao.class);
        registerDaoClass(AddrProvinceEntityDao.class);
        registerDaoClass(BusinessCardEntityDao.class);
        registerDaoClass(CompanySearchHistoryEntityDao.class);
        registerDaoClass(IndustryDetailEntityDao.class);
        registerDaoClass(IndustryEntityDao.class);
        registerDaoClass(InvoiceEntityDao.class);
        registerDaoClass(LegalPersonSearchHistoryEntityDao.class);
        registerDaoClass(PreciseSearchHistoryEntityDao.class);

        registerDaoClass(CompanyEntityDao.class);
    }

    @Override
    public DaoSession newSession() {
        // A Session identity scope caches entities per session, so loading the same key twice
        // returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick the identity scope, for example None to skip the entity cache.
        return new DaoSession(db, type, daoConfigMap);
    }
}
