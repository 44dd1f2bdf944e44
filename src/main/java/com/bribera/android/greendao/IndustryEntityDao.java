/*
 * Maps IndustryEntity objects to and from rows of the INDUSTRY_ENTITY SQLite table, as greenDAO's
 * AbstractDao requires. createTable and dropTable manage the schema. bindValues fills insert and
 * update statements, and readKey and readEntity turn cursor rows back into objects. After an
 * insert, updateKeyAfterInsert writes the generated row id back into the entity. Four things must
 * stay in one column order (id, code, name): the Property ordinals, the CREATE TABLE columns, the
 * 1-based bind indexes and the 0-based cursor offsets.
 */
package com.bribera.android.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.bribera.android.bean.IndustryEntity;
import com.ellaro.zheaichat.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "INDUSTRY_ENTITY". */
public class IndustryEntityDao extends AbstractDao<IndustryEntity, Long> {

    /**
     * Must match the quoted table name inside the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "INDUSTRY_ENTITY";

    /**
     * Each Property's first argument is its column position, which is the bind index minus one and
     * the cursor offset. Id is the primary key, stored in the "_id" column.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
    }

    public IndustryEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"INDUSTRY_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"CODE\" TEXT," +
                "\"NAME\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INDUSTRY_ENTITY\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IndustryEntity entity) {
        // A statement may be bound for many entities, so clearing first makes a null field go in
        // as SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id stays unbound, so on insert AUTOINCREMENT picks the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
    }

    /**
     * Same binding for the platform SQLiteStatement form; both overloads must bind identically.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, IndustryEntity entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row; with offset 3, the key is read
        // from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public IndustryEntity readEntity(Cursor cursor, int offset) {
        // NULL columns become null fields rather than 0 or empty values.
        return new IndustryEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // name
        );
    }

    @Override
    public void readEntity(Cursor cursor, IndustryEntity entity, int offset) {
        // Refills an existing object in place instead of allocating one, using the same offsets as
        // the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(IndustryEntity entity, long rowId) {
        // The row id SQLite returned becomes the entity's id; an insert that yields row 42 leaves
        // getId() at 42.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(IndustryEntity entity) {
        // A null entity gives a null key instead of an exception.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(IndustryEntity entity) {
        // True once an id was set by hand or assigned by an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class update entities it has already loaded.
        return true;
    }
}
