/*
 * Persists PreciseSearchHistoryEntity objects in the PRECISE_SEARCH_HISTORY_ENTITY table through
 * greenDAO. Each row is an auto-increment id plus a single text VALUE. The static createTable and
 * dropTable methods handle the schema. bindValues writes an entity into a statement, and readKey
 * and readEntity read one back from a cursor at a column offset. updateKeyAfterInsert completes an
 * insert by copying the new row id into the entity, so the object can later be addressed by key.
 */
package com.bribera.android.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.bribera.android.bean.PreciseSearchHistoryEntity;
import com.ellaro.zheaichat.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "PRECISE_SEARCH_HISTORY_ENTITY". */
public class PreciseSearchHistoryEntityDao extends AbstractDao<PreciseSearchHistoryEntity, Long> {

    /**
     * Kept equal to the quoted name inside the create and drop SQL.
     */
    public static final String TABLENAME = "PRECISE_SEARCH_HISTORY_ENTITY";

    /**
     * Column positions: 0 is "_id" (the primary key) and 1 is VALUE; bind indexes are these plus
     * one.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Value = new Property(1, String.class, "value", false, "VALUE");
    }

    public PreciseSearchHistoryEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true makes table creation a no-op when the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"PRECISE_SEARCH_HISTORY_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"VALUE\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRECISE_SEARCH_HISTORY_ENTITY\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PreciseSearchHistoryEntity entity) {
        // A cleared statement stores a skipped null value as SQL NULL rather than a stale earlier
        // binding.
        stmt.clearBindings();
        Long id = entity.getId();
        // An unbound id lets SQLite assign one via AUTOINCREMENT.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(2, value);
        }
    }

    /**
     * Same binding for the platform statement class; any change must be made in both overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PreciseSearchHistoryEntity entity) {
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
        // offset + 0 is the id column of this entity within the row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PreciseSearchHistoryEntity readEntity(Cursor cursor, int offset) {
        // Null-checked reads keep NULL columns as null fields.
        return new PreciseSearchHistoryEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // value
        );
    }

    @Override
    public void readEntity(Cursor cursor, PreciseSearchHistoryEntity entity, int offset) {
        // Reuses the given object by overwriting its fields.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setValue(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(PreciseSearchHistoryEntity entity, long rowId) {
        // Writes the inserted row id into the entity; rowId 12 gives getId() 12.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PreciseSearchHistoryEntity entity) {
        // Returns null for a null entity instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(PreciseSearchHistoryEntity entity) {
        // True when an id is present.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows updates of already loaded entities.
        return true;
    }
}
