/*
 * Persists CompanySearchHistoryEntity values in a two-column SQLite table, an autoincrement "_id"
 * and a VALUE text, using greenDAO's AbstractDao. The base class binds fields through bindValues
 * on insert, copies the new row id back with updateKeyAfterInsert, and rebuilds entities from a
 * cursor with readKey and readEntity starting at a given offset.
 */
package com.bribera.android.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.bribera.android.bean.CompanySearchHistoryEntity;
import com.ellaro.zheaichat.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "COMPANY_SEARCH_HISTORY_ENTITY". */
public class CompanySearchHistoryEntityDao extends AbstractDao<CompanySearchHistoryEntity, Long> {

    public static final String TABLENAME = "COMPANY_SEARCH_HISTORY_ENTITY";

    /**
     * Value has ordinal 1: it is read at offset + 1 and bound at index 2.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Value = new Property(1, String.class, "value", false, "VALUE");
    }

    public CompanySearchHistoryEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"COMPANY_SEARCH_HISTORY_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"VALUE\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMPANY_SEARCH_HISTORY_ENTITY\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CompanySearchHistoryEntity entity) {
        // Without clearing, a null value would leave the last bound VALUE in place on a reused
        // statement.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id is left unbound so SQLite picks the key. The table has no uniqueness check on
        // VALUE, so inserting the same value again adds another row.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(2, value);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CompanySearchHistoryEntity entity) {
        // Same as the other overload, for SQLiteStatement.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(2, value);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CompanySearchHistoryEntity readEntity(Cursor cursor, int offset) {
        // With offset 0 the id comes from column 0 and the value from column 1; NULL gives null.
        return new CompanySearchHistoryEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // value
        );
    }

    @Override
    public void readEntity(Cursor cursor, CompanySearchHistoryEntity entity, int offset) {
        // Same offsets, written into the given instance.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setValue(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(CompanySearchHistoryEntity entity, long rowId) {
        // Stores the row id on the entity so later update or delete calls can find it by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CompanySearchHistoryEntity entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(CompanySearchHistoryEntity entity) {
        // A null entity throws here; getKey returns null for it.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True allows the key to be written back after an insert.
        return true;
    }
}
