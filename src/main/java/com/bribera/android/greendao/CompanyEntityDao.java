/*
 * Maps CompanyEntity objects to and from rows of the COMPANY_ENTITY SQLite table through
 * greenDAO's AbstractDao, which calls these hooks during inserts, updates, loads and key lookups.
 * The Properties ordinals, the column order in createTable, the 1-based bind indices in both
 * bindValues overloads and the cursor offsets in both readEntity methods all describe the same 21
 * columns in the same order. A column added or moved in one of these places must be matched in all
 * of them. The nullable Long id_ is the row key stored in "_id", while the int id is an ordinary
 * required column. After an insert, updateKeyAfterInsert writes the new row id back into the
 * entity so later updates and deletes can find it.
 */
package com.bribera.android.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.bribera.android.entity.CompanyEntity;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import com.ellaro.zheaichat.DaoSession;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "COMPANY_ENTITY".
*/
public class CompanyEntityDao extends AbstractDao<CompanyEntity, Long> {

    /**
     * Table name exposed to callers; createTable and dropTable repeat it literally inside quotes,
     * so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "COMPANY_ENTITY";

    /**
     * Properties of entity CompanyEntity.
*/
    public static class Properties {
        /**
         * Ordinal 0 is the only property flagged as primary key (fourth argument true) and lives
         * in column "_id". Its ordinal equals the cursor offset used by readKey and readEntity,
         * and ordinal plus one is its bind index.
         */
        public final static Property Id_ = new Property(0, Long.class, "id_", true, "_id");
        /**
         * Despite its name this is not the key: it maps to the separate "ID" column, which is
         * declared NOT NULL, and it uses primitive int, so an entity always carries a value for
         * it.
         */
        public final static Property Id = new Property(1, int.class, "id", false, "ID");
        /**
         * Ordinals 2 to 20 are all nullable text columns; a property with ordinal n is read from
         * cursor offset+n and bound at index n+1, e.g. company_name is read from offset+2 and
         * bound at index 3.
         */
        public final static Property Company_name = new Property(2, String.class, "company_name", false, "COMPANY_NAME");
        public final static Property Legal_person = new Property(3, String.class, "legal_person", false, "LEGAL_PERSON");
        public final static Property Registered_capital = new Property(4, String.class, "registered_capital", false, "REGISTERED_CAPITAL");
        public final static Property Date_of_incorporation = new Property(5, String.class, "date_of_incorporation", false, "DATE_OF_INCORPORATION");
        public final static Property Operating_status = new Property(6, String.class, "operating_status", false, "OPERATING_STATUS");
        public final static Property Addr_province = new Property(7, String.class, "addr_province", false, "ADDR_PROVINCE");
        public final static Property Addr_city = new Property(8, String.class, "addr_city", false, "ADDR_CITY");
        public final static Property Addr_district = new Property(9, String.class, "addr_district", false, "ADDR_DISTRICT");
        public final static Property Company_type = new Property(10, String.class, "company_type", false, "COMPANY_TYPE");
        public final static Property Unified_social_credit_code = new Property(11, String.class, "unified_social_credit_code", false, "UNIFIED_SOCIAL_CREDIT_CODE");
        public final static Property Taxpayer_identification_number = new Property(12, String.class, "taxpayer_identification_number", false, "TAXPAYER_IDENTIFICATION_NUMBER");
        public final static Property Business_registration_number = new Property(13, String.class, "business_registration_number", false, "BUSINESS_REGISTRATION_NUMBER");
        public final static Property Organization_code = new Property(14, String.class, "organization_code", false, "ORGANIZATION_CODE");
        public final static Property Tel = new Property(15, String.class, "tel", false, "TEL");
        public final static Property Industry = new Property(16, String.class, "industry", false, "INDUSTRY");
        public final static Property Addr_detailed = new Property(17, String.class, "addr_detailed", false, "ADDR_DETAILED");
        public final static Property Website = new Property(18, String.class, "website", false, "WEBSITE");
        public final static Property Email = new Property(19, String.class, "email", false, "EMAIL");
        /**
         * The last ordinal is 20, so one row spans 21 columns and readEntity reads offsets
         * offset+0 through offset+20.
         */
        public final static Property Business_scope = new Property(20, String.class, "business_scope", false, "BUSINESS_SCOPE");
    }


    /**
     * Receives the table configuration and the owning session; both are handed unchanged to
     * AbstractDao, which builds and runs the statements that call the binding and reading methods
     * below.
     */
    public CompanyEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "COMPANY_ENTITY"
        // (...), so calling it on an existing table does nothing instead of raising an SQLite
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring "_id" as INTEGER PRIMARY KEY makes it an alias for the SQLite rowid, so a NULL
        // bound there on insert is replaced by a new id; AUTOINCREMENT also keeps ids of deleted
        // rows from being handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"COMPANY_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id_
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"COMPANY_NAME\" TEXT," + // 2: company_name
                "\"LEGAL_PERSON\" TEXT," + // 3: legal_person
                "\"REGISTERED_CAPITAL\" TEXT," + // 4: registered_capital
                "\"DATE_OF_INCORPORATION\" TEXT," + // 5: date_of_incorporation
                "\"OPERATING_STATUS\" TEXT," + // 6: operating_status
                "\"ADDR_PROVINCE\" TEXT," + // 7: addr_province
                "\"ADDR_CITY\" TEXT," + // 8: addr_city
                "\"ADDR_DISTRICT\" TEXT," + // 9: addr_district
                "\"COMPANY_TYPE\" TEXT," + // 10: company_type
                "\"UNIFIED_SOCIAL_CREDIT_CODE\" TEXT," + // 11: unified_social_credit_code
                "\"TAXPAYER_IDENTIFICATION_NUMBER\" TEXT," + // 12: taxpayer_identification_number
                "\"BUSINESS_REGISTRATION_NUMBER\" TEXT," + // 13: business_registration_number
                "\"ORGANIZATION_CODE\" TEXT," + // 14: organization_code
                "\"TEL\" TEXT," + // 15: tel
                "\"INDUSTRY\" TEXT," + // 16: industry
                "\"ADDR_DETAILED\" TEXT," + // 17: addr_detailed
                "\"WEBSITE\" TEXT," + // 18: website
                "\"EMAIL\" TEXT," + // 19: email
                "\"BUSINESS_SCOPE\" TEXT);"); // 20: business_scope
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQLite error; with
        // true it is silent. Either way every stored row is lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMPANY_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement on greenDAO's Database abstraction: bind index n+1
     * receives the property with ordinal n, so the indices here must follow the Properties
     * ordinals exactly.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, CompanyEntity entity) {
        // Clearing first matters because a statement object can be reused for many entities; null
        // fields are skipped rather than bound, so without clearing they would keep the previous
        // entity's values instead of becoming NULL.
        stmt.clearBindings();
 
        // A null id_ leaves parameter 1 unbound, which SQLite treats as NULL, so on insert it
        // assigns the next row id; a non-null id_ inserts or updates that exact key.
        Long id_ = entity.getId_();
        if (id_ != null) {
            stmt.bindLong(1, id_);
        }
        // Bound with no null check because id is a primitive int and its column is NOT NULL.
        stmt.bindLong(2, entity.getId());
 
        // Every text field from here on follows one rule: bound when non-null, otherwise left as
        // the NULL produced by clearBindings.
        String company_name = entity.getCompany_name();
        if (company_name != null) {
            stmt.bindString(3, company_name);
        }
 
        String legal_person = entity.getLegal_person();
        if (legal_person != null) {
            stmt.bindString(4, legal_person);
        }
 
        String registered_capital = entity.getRegistered_capital();
        if (registered_capital != null) {
            stmt.bindString(5, registered_capital);
        }
 
        String date_of_incorporation = entity.getDate_of_incorporation();
        if (date_of_incorporation != null) {
            stmt.bindString(6, date_of_incorporation);
        }
 
        String operating_status = entity.getOperating_status();
        if (operating_status != null) {
            stmt.bindString(7, operating_status);
        }
 
        String addr_province = entity.getAddr_province();
        if (addr_province != null) {
            stmt.bindString(8, addr_province);
        }
 
        String addr_city = entity.getAddr_city();
        if (addr_city != null) {
            stmt.bindString(9, addr_city);
        }
 
        String addr_district = entity.getAddr_district();
        if (addr_district != null) {
            stmt.bindString(10, addr_district);
        }
 
        String company_type = entity.getCompany_type();
        if (company_type != null) {
            stmt.bindString(11, company_type);
        }
 
        String unified_social_credit_code = entity.getUnified_social_credit_code();
        if (unified_social_credit_code != null) {
            stmt.bindString(12, unified_social_credit_code);
        }
 
        String taxpayer_identification_number = entity.getTaxpayer_identification_number();
        if (taxpayer_identification_number != null) {
            stmt.bindString(13, taxpayer_identification_number);
        }
 
        String business_registration_number = entity.getBusiness_registration_number();
        if (business_registration_number != null) {
            stmt.bindString(14, business_registration_number);
        }
 
        String organization_code = entity.getOrganization_code();
        if (organization_code != null) {
            stmt.bindString(15, organization_code);
        }
 
        String tel = entity.getTel();
        if (tel != null) {
            stmt.bindString(16, tel);
        }
 
        String industry = entity.getIndustry();
        if (industry != null) {
            stmt.bindString(17, industry);
        }
 
        String addr_detailed = entity.getAddr_detailed();
        if (addr_detailed != null) {
            stmt.bindString(18, addr_detailed);
        }
 
        String website = entity.getWebsite();
        if (website != null) {
            stmt.bindString(19, website);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(20, email);
        }
 
        String business_scope = entity.getBusiness_scope();
        if (business_scope != null) {
            // business_scope has ordinal 20 and so takes the last bind index, 21.
            stmt.bindString(21, business_scope);
        }
    }

    /**
     * Same binding as the Database overload above, but on a raw Android SQLiteStatement; both
     * overloads must change together whenever columns change, or the two statement paths would
     * write different rows.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, CompanyEntity entity) {
        // As in the other overload, clearing stops a previous entity's strings from surviving into
        // fields that are null for this entity.
        stmt.clearBindings();
 
        Long id_ = entity.getId_();
        if (id_ != null) {
            stmt.bindLong(1, id_);
        }
        stmt.bindLong(2, entity.getId());
 
        String company_name = entity.getCompany_name();
        if (company_name != null) {
            stmt.bindString(3, company_name);
        }
 
        String legal_person = entity.getLegal_person();
        if (legal_person != null) {
            stmt.bindString(4, legal_person);
        }
 
        String registered_capital = entity.getRegistered_capital();
        if (registered_capital != null) {
            stmt.bindString(5, registered_capital);
        }
 
        String date_of_incorporation = entity.getDate_of_incorporation();
        if (date_of_incorporation != null) {
            stmt.bindString(6, date_of_incorporation);
        }
 
        String operating_status = entity.getOperating_status();
        if (operating_status != null) {
            stmt.bindString(7, operating_status);
        }
 
        String addr_province = entity.getAddr_province();
        if (addr_province != null) {
            stmt.bindString(8, addr_province);
        }
 
        String addr_city = entity.getAddr_city();
        if (addr_city != null) {
            stmt.bindString(9, addr_city);
        }
 
        String addr_district = entity.getAddr_district();
        if (addr_district != null) {
            stmt.bindString(10, addr_district);
        }
 
        String company_type = entity.getCompany_type();
        if (company_type != null) {
            stmt.bindString(11, company_type);
        }
 
        String unified_social_credit_code = entity.getUnified_social_credit_code();
        if (unified_social_credit_code != null) {
            stmt.bindString(12, unified_social_credit_code);
        }
 
        String taxpayer_identification_number = entity.getTaxpayer_identification_number();
        if (taxpayer_identification_number != null) {
            stmt.bindString(13, taxpayer_identification_number);
        }
 
        String business_registration_number = entity.getBusiness_registration_number();
        if (business_registration_number != null) {
            stmt.bindString(14, business_registration_number);
        }
 
        String organization_code = entity.getOrganization_code();
        if (organization_code != null) {
            stmt.bindString(15, organization_code);
        }
 
        String tel = entity.getTel();
        if (tel != null) {
            stmt.bindString(16, tel);
        }
 
        String industry = entity.getIndustry();
        if (industry != null) {
            stmt.bindString(17, industry);
        }
 
        String addr_detailed = entity.getAddr_detailed();
        if (addr_detailed != null) {
            stmt.bindString(18, addr_detailed);
        }
 
        String website = entity.getWebsite();
        if (website != null) {
            stmt.bindString(19, website);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(20, email);
        }
 
        String business_scope = entity.getBusiness_scope();
        if (business_scope != null) {
            stmt.bindString(21, business_scope);
        }
    }

    /**
     * Reads only the key column at offset+0; the offset lets the caller point into a wider row
     * whose columns for this table do not start at 0. Returns null when "_id" is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CompanyEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from 21 consecutive columns starting at offset; with offset 3, for
        // example, company_name comes from column 5 and business_scope from column 23. Arguments
        // are passed in ordinal order, so reordering the constructor's String parameters would
        // silently swap fields rather than fail to compile.
        CompanyEntity entity = new CompanyEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id_
            cursor.getInt(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // company_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // legal_person
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // registered_capital
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // date_of_incorporation
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // operating_status
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // addr_province
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // addr_city
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // addr_district
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // company_type
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // unified_social_credit_code
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // taxpayer_identification_number
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // business_registration_number
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // organization_code
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // tel
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // industry
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // addr_detailed
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // website
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // email
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // business_scope
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CompanyEntity entity, int offset) {
        // Refreshes an existing instance in place using the same offsets as the constructing path,
        // so objects callers already hold see the stored values; every field, nulls included, is
        // overwritten.
        entity.setId_(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // No isNull check here, since the column is NOT NULL and the setter takes an int.
        entity.setId(cursor.getInt(offset + 1));
        entity.setCompany_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLegal_person(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRegistered_capital(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDate_of_incorporation(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOperating_status(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAddr_province(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAddr_city(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAddr_district(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCompany_type(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUnified_social_credit_code(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTaxpayer_identification_number(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setBusiness_registration_number(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setOrganization_code(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setTel(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIndustry(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setAddr_detailed(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setWebsite(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setEmail(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // Last column at offset+20; a cursor with fewer columns after offset would fail here.
        entity.setBusiness_scope(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(CompanyEntity entity, long rowId) {
        // rowId is the SQLite rowid of the inserted row, which equals "_id" because that column
        // aliases the rowid; e.g. inserting an entity with null id_ that becomes row 7 leaves
        // getId_() returning 7 and returns 7L.
        entity.setId_(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CompanyEntity entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId_();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CompanyEntity entity) {
        // Dereferences entity directly, so unlike getKey it expects a non-null argument; true
        // means the entity already carries a row key, either set explicitly or written back by
        // updateKeyAfterInsert.
        return entity.getId_() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type have a usable key and can be
        // updated in place.
        return true;
    }
    
}
