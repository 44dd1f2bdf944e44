/*
 * Maps InvoiceEntity objects to and from rows of the INVOICE_ENTITY table for greenDAO.
 * createTable and dropTable manage the schema, and both bindValues overloads write an entity into
 * a statement in column order. The readEntity forms rebuild it from a cursor, and
 * updateKeyAfterInsert copies the new row id back. companyId is the one primitive column: it is
 * declared NOT NULL, always bound and read without a null check, while every other field may be
 * null. The eight Property ordinals, CREATE TABLE columns, bind indexes (1–8) and cursor offsets
 * (0–7) must all stay in the same order.
 */
package com.bribera.android.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.bribera.android.bean.InvoiceEntity;
import com.ellaro.zheaichat.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "INVOICE_ENTITY". */
public class InvoiceEntityDao extends AbstractDao<InvoiceEntity, Long> {

    /**
     * Must equal the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "INVOICE_ENTITY";

    /**
     * The first Property argument is the column position; Id is the primary key kept in "_id".
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Declared as int.class because the entity field is primitive; this is why the column is
         * NOT NULL.
         */
        public final static Property CompanyId = new Property(1, int.class, "companyId", false, "COMPANY_ID");
        public final static Property Company = new Property(2, String.class, "company", false, "COMPANY");
        public final static Property TaxNum = new Property(3, String.class, "taxNum", false, "TAX_NUM");
        public final static Property Addr = new Property(4, String.class, "addr", false, "ADDR");
        public final static Property Tel = new Property(5, String.class, "tel", false, "TEL");
        public final static Property Bank = new Property(6, String.class, "bank", false, "BANK");
        public final static Property BankNum = new Property(7, String.class, "bankNum", false, "BANK_NUM");
    }

    public InvoiceEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true makes the call harmless on a database that already has the table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"INVOICE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"COMPANY_ID\" INTEGER NOT NULL," +
                "\"COMPANY\" TEXT," +
                "\"TAX_NUM\" TEXT," +
                "\"ADDR\" TEXT," +
                "\"TEL\" TEXT," +
                "\"BANK\" TEXT," +
                "\"BANK_NUM\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INVOICE_ENTITY\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InvoiceEntity entity) {
        // Clearing first means each skipped null field is stored as SQL NULL, not a value left
        // from a previous bind.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id is left unbound, so SQLite's AUTOINCREMENT assigns the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // No null check is needed because getCompanyId yields a primitive, which always has a
        // value; an unset field stores 0.
        stmt.bindLong(2, entity.getCompanyId());
        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(3, company);
        }
        String taxNum = entity.getTaxNum();
        if (taxNum != null) {
            stmt.bindString(4, taxNum);
        }
        String addr = entity.getAddr();
        if (addr != null) {
            stmt.bindString(5, addr);
        }
        String tel = entity.getTel();
        if (tel != null) {
            stmt.bindString(6, tel);
        }
        String bank = entity.getBank();
        if (bank != null) {
            stmt.bindString(7, bank);
        }
        String bankNum = entity.getBankNum();
        if (bankNum != null) {
            stmt.bindString(8, bankNum);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, InvoiceEntity entity) {
        // Mirror of the DatabaseStatement overload for the platform statement type; both must keep
        // the same indexes.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCompanyId());
        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(3, company);
        }
        String taxNum = entity.getTaxNum();
        if (taxNum != null) {
            stmt.bindString(4, taxNum);
        }
        String addr = entity.getAddr();
        if (addr != null) {
            stmt.bindString(5, addr);
        }
        String tel = entity.getTel();
        if (tel != null) {
            stmt.bindString(6, tel);
        }
        String bank = entity.getBank();
        if (bank != null) {
            stmt.bindString(7, bank);
        }
        String bankNum = entity.getBankNum();
        if (bankNum != null) {
            stmt.bindString(8, bankNum);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the row; the key is at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public InvoiceEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which is the same as the column
        // order.
        return new InvoiceEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // companyId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // company
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // taxNum
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // addr
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // tel
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // bank
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // bankNum
        );
    }

    @Override
    public void readEntity(Cursor cursor, InvoiceEntity entity, int offset) {
        // Updates an existing object in place with the same offsets as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Read with getInt and no isNull test, matching the NOT NULL column.
        entity.setCompanyId(cursor.getInt(offset + 1));
        entity.setCompany(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTaxNum(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAddr(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTel(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBank(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBankNum(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(InvoiceEntity entity, long rowId) {
        // Stores the row id returned by the insert as the entity's id; row 7 leaves getId() at 7.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(InvoiceEntity entity) {
        // A null entity gives a null key rather than throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(InvoiceEntity entity) {
        // True once an id exists, whether it was set by hand or assigned by insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class run updates on loaded entities.
        return true;
    }
}
