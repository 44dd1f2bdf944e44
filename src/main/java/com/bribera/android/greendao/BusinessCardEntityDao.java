/*
 * Stores BusinessCardEntity objects in an SQLite table through greenDAO's AbstractDao, one row per
 * card with a Long "_id" key and seven text columns. For inserts the base class calls bindValues,
 * then updateKeyAfterInsert to put the generated row id on the entity. For loads it calls readKey
 * and readEntity with the offset where this entity's columns begin in the cursor. The order NAME,
 * COMPANY, POSITION, ICON_STR, TEL, EMAIL, ADDRESS is repeated in Properties, createTable,
 * bindValues and readEntity, and every copy must keep that same order.
 */
package com.bribera.android.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.bribera.android.bean.BusinessCardEntity;
import com.ellaro.zheaichat.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "BUSINESS_CARD_ENTITY". */
public class BusinessCardEntityDao extends AbstractDao<BusinessCardEntity, Long> {

    public static final String TABLENAME = "BUSINESS_CARD_ENTITY";

    /**
     * Ordinal n is read at offset + n and bound at index n + 1; for example, Email, ordinal 6, is
     * bound at 7 and read at offset + 6.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Company = new Property(2, String.class, "company", false, "COMPANY");
        public final static Property Position = new Property(3, String.class, "position", false, "POSITION");
        public final static Property IconStr = new Property(4, String.class, "iconStr", false, "ICON_STR");
        public final static Property Tel = new Property(5, String.class, "tel", false, "TEL");
        public final static Property Email = new Property(6, String.class, "email", false, "EMAIL");
        public final static Property Address = new Property(7, String.class, "address", false, "ADDRESS");
    }

    public BusinessCardEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true lets a caller run this on every open without an error when the table
        // already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BUSINESS_CARD_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"NAME\" TEXT," +
                "\"COMPANY\" TEXT," +
                "\"POSITION\" TEXT," +
                "\"ICON_STR\" TEXT," +
                "\"TEL\" TEXT," +
                "\"EMAIL\" TEXT," +
                "\"ADDRESS\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Passing false makes the drop fail when the table is absent.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BUSINESS_CARD_ENTITY\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BusinessCardEntity entity) {
        // Required before binding because the statement is reused: with eight optional columns,
        // any null field must not inherit the previous card's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // With a null id, the key is left for SQLite to generate.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // An empty string is bound as it is; only null leaves the column NULL.
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(3, company);
        }
        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(4, position);
        }
        String iconStr = entity.getIconStr();
        if (iconStr != null) {
            stmt.bindString(5, iconStr);
        }
        String tel = entity.getTel();
        if (tel != null) {
            stmt.bindString(6, tel);
        }
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(7, email);
        }
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(8, address);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BusinessCardEntity entity) {
        // Identical to the DatabaseStatement overload, for Android's SQLiteStatement; a change to
        // one must go into the other.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(3, company);
        }
        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(4, position);
        }
        String iconStr = entity.getIconStr();
        if (iconStr != null) {
            stmt.bindString(5, iconStr);
        }
        String tel = entity.getTel();
        if (tel != null) {
            stmt.bindString(6, tel);
        }
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(7, email);
        }
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(8, address);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Null when the key column is NULL, never 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BusinessCardEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's order; address comes from column 7 with offset 0, or
        // from column 15 with offset 8.
        return new BusinessCardEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // company
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // position
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // iconStr
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // tel
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // email
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // address
        );
    }

    @Override
    public void readEntity(Cursor cursor, BusinessCardEntity entity, int offset) {
        // Refreshes an existing card from the row, overwriting all eight fields, nulls included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCompany(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPosition(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIconStr(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTel(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEmail(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAddress(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(BusinessCardEntity entity, long rowId) {
        // Gives the entity the row id assigned by AUTOINCREMENT and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BusinessCardEntity entity) {
        // Null-tolerant: a null entity and an entity without an id both give null.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(BusinessCardEntity entity) {
        // Dereferences entity, so a null argument throws.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets the base class call updateKeyAfterInsert, since the entity's id has a setter.
        return true;
    }
}
