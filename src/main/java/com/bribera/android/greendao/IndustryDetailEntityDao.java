/*
 * Maps IndustryDetailEntity objects to an SQLite table through greenDAO's AbstractDao: a Long
 * "_id" key plus CODE, NAME and PARENT_CODE text. Inserts go through bindValues and
 * updateKeyAfterInsert, which gives the entity its new row id. Reads go through readKey and
 * readEntity at a cursor offset. PARENT_CODE is plain text with no foreign key, so the table
 * itself enforces no link between rows.
 */
package com.bribera.android.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.bribera.android.bean.IndustryDetailEntity;
import com.ellaro.zheaichat.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "INDUSTRY_DETAIL_ENTITY". */
public class IndustryDetailEntityDao extends AbstractDao<IndustryDetailEntity, Long> {

    public static final String TABLENAME = "INDUSTRY_DETAIL_ENTITY";

    /**
     * The ordinal is the cursor offset counted from offset, and the bind index is ordinal + 1:
     * ParentCode is read at offset + 3 and bound at 4.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property ParentCode = new Property(3, String.class, "parentCode", false, "PARENT_CODE");
    }

    public IndustryDetailEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // True adds IF NOT EXISTS, so the call is harmless when the table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"INDUSTRY_DETAIL_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"CODE\" TEXT," +
                "\"NAME\" TEXT," +
                "\"PARENT_CODE\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INDUSTRY_DETAIL_ENTITY\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IndustryDetailEntity entity) {
        // Clears leftovers from the previous bind so a null code, name or parentCode becomes NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // With a null id, AUTOINCREMENT fills "_id".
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
        String parentCode = entity.getParentCode();
        if (parentCode != null) {
            stmt.bindString(4, parentCode);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, IndustryDetailEntity entity) {
        // Copy of the DatabaseStatement version for SQLiteStatement; keep both in step.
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
        String parentCode = entity.getParentCode();
        if (parentCode != null) {
            stmt.bindString(4, parentCode);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public IndustryDetailEntity readEntity(Cursor cursor, int offset) {
        // At offset 0, columns 0 to 3 map to id, code, name and parentCode; any NULL column
        // becomes a null field.
        return new IndustryDetailEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // parentCode
        );
    }

    @Override
    public void readEntity(Cursor cursor, IndustryDetailEntity entity, int offset) {
        // Same mapping, written into an existing entity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParentCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(IndustryDetailEntity entity, long rowId) {
        // Sets the generated row id on the entity and returns it.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(IndustryDetailEntity entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(IndustryDetailEntity entity) {
        // Throws on a null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets the base class assign the key to the entity after an insert.
        return true;
    }
}
