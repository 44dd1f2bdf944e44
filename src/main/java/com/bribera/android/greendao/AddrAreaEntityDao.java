/*
 * Maps AddrAreaEntity objects to rows of one SQLite table through greenDAO's AbstractDao, keyed by
 * a Long stored in "_id". The base class drives the flow. On insert it calls bindValues, then
 * updateKeyAfterInsert with the new row id. On query it calls readKey and readEntity with a cursor
 * offset. Properties, createTable, the bind indexes and the cursor offsets all share one column
 * order, so a column that is added or moved must change in all four places.
 */
package com.bribera.android.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.bribera.android.bean.AddrAreaEntity;
import com.ellaro.zheaichat.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "ADDR_AREA_ENTITY". */
public class AddrAreaEntityDao extends AbstractDao<AddrAreaEntity, Long> {

    public static final String TABLENAME = "ADDR_AREA_ENTITY";

    /**
     * Each Property gives its ordinal, Java type, field name, whether it is the primary key, and
     * the column name. The ordinal is the cursor offset used by readEntity and is one less than
     * the bind index.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property CityCode = new Property(3, String.class, "cityCode", false, "CITY_CODE");
        public final static Property ProvinceCode = new Property(4, String.class, "provinceCode", false, "PROVINCE_CODE");
        public final static Property ArgName = new Property(5, String.class, "argName", false, "ARG_NAME");
    }

    public AddrAreaEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ADDR_AREA_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"CODE\" TEXT," +
                "\"NAME\" TEXT," +
                "\"CITY_CODE\" TEXT," +
                "\"PROVINCE_CODE\" TEXT," +
                "\"ARG_NAME\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADDR_AREA_ENTITY\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AddrAreaEntity entity) {
        // Clearing first matters because a compiled statement is reused across inserts: without
        // it, a field skipped below as null would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves "_id" unbound, so SQLite assigns the next AUTOINCREMENT key.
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
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(4, cityCode);
        }
        String provinceCode = entity.getProvinceCode();
        if (provinceCode != null) {
            stmt.bindString(5, provinceCode);
        }
        String argName = entity.getArgName();
        if (argName != null) {
            stmt.bindString(6, argName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AddrAreaEntity entity) {
        // Same bindings as the DatabaseStatement overload, for Android's SQLiteStatement; the two
        // must stay in step.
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
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(4, cityCode);
        }
        String provinceCode = entity.getProvinceCode();
        if (provinceCode != null) {
            stmt.bindString(5, provinceCode);
        }
        String argName = entity.getArgName();
        if (argName != null) {
            stmt.bindString(6, argName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at the offset itself; a NULL key yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AddrAreaEntity readEntity(Cursor cursor, int offset) {
        // Field i of the entity is read at offset + i, so with offset 2 the name comes from cursor
        // column 4. NULL columns become null fields.
        return new AddrAreaEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cityCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // provinceCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // argName
        );
    }

    @Override
    public void readEntity(Cursor cursor, AddrAreaEntity entity, int offset) {
        // Refills an existing instance in place, using the same offsets as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCityCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProvinceCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setArgName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(AddrAreaEntity entity, long rowId) {
        // Stores the SQLite row id as the entity's key, so an entity inserted with a null id
        // reports hasKey true afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AddrAreaEntity entity) {
        // Unlike hasKey, this tolerates a null entity by returning null.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(AddrAreaEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True tells the base class that entities have setters, which lets it write the new key
        // back after an insert.
        return true;
    }
}
