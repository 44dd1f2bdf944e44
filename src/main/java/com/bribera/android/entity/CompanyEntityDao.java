/*
 * Maps CompanyEntity objects to and from the COMPANY_ENTITY SQLite table through greenDAO's
 * AbstractDao. One column sequence runs through the whole class, from the _id key at 0 to
 * business_scope at 20. The Properties ordinals, the column list in createTable, the 1-based
 * parameter indexes in both bindValues overloads and the cursor offsets in both readEntity methods
 * all follow it, so a column change has to be made in every one of them. On insert, bindValues
 * fills the statement and updateKeyAfterInsert writes the row id SQLite assigned back into the
 * entity. getKey and hasKey then expose that id_ as the entity's key.
 */
package com.bribera.android.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ellaro.zheaichat.DaoSession;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "COMPANY_ENTITY".
*/
public class CompanyEntityDao extends AbstractDao<CompanyEntity, Long> {

    /**
     * Name of the table this DAO works on. createTable and dropTable spell the same name out as
     * literals rather than using this constant, so a rename has to touch all three.
     */
    public static final String TABLENAME = "COMPANY_ENTITY";

    /**
     * Properties of entity CompanyEntity.
     */
    public static class Properties {
        /**
         * This is the only property flagged as primary key (fourth argument true). It is a
         * nullable Long on the _id column, so a new entity can have no key until an insert assigns
         * one.
         */
        public final static Property Id_ = new Property(0, Long.class, "id_", true, "_id");
        /**
         * A separate int id in column ID, which is declared NOT NULL and is not the key. Being
         * primitive, it can never be null on the Java side.
         */
        public final static Property Id = new Property(1, int.class, "id", false, "ID");
        /**
         * From here on, every property is a nullable String stored as TEXT. The first Property
         * argument is the ordinal, which equals the column position and the readEntity offset. For
         * example, Company_name is ordinal 2, is read at offset + 2 and is bound at parameter 3.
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
        public final static Property Business_scope = new Property(20, String.class, "business_scope", false, "BUSINESS_SCOPE");
    }


    /**
     * Creates the DAO without a session; the two-argument form below also hands a session to
     * AbstractDao.
     */
    public CompanyEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Used when a DaoSession builds its DAOs, so the base class knows the session that owns this
     * DAO.
     */
    public CompanyEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS "COMPANY_ENTITY" (...),
        // so running it against a database that already has the table does nothing. With false, an
        // existing table makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, inserting a row whose _id is NULL
        // makes SQLite assign the next row id, and ids of deleted rows are not handed out again.
        // Only ID carries NOT NULL; every other column is nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"COMPANY_ENTITY\" (" + //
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
        // ifExists true yields DROP TABLE IF EXISTS "COMPANY_ENTITY", which succeeds even when the
        // table is missing; with false a missing table is an SQL error. All stored rows are lost
        // either way.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMPANY_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity, for greenDAO's Database abstraction.
     * Statement parameters are 1-based, one more than each property's ordinal: Tel (ordinal 15)
     * goes to parameter 16, and Business_scope (20) goes to 21.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, CompanyEntity entity) {
        // Clearing first is what makes null fields work. A skipped bind leaves the parameter
        // unset, and SQLite treats an unset parameter as NULL. Without this, a reused statement
        // would keep the previous entity's value in that column.
        stmt.clearBindings();
 
        // A null id_ leaves parameter 1 as NULL, which on insert lets the AUTOINCREMENT key pick
        // the row id.
        Long id_ = entity.getId_();
        if (id_ != null) {
            stmt.bindLong(1, id_);
        }
        // id is bound every time with no null check, matching the NOT NULL ID column.
        stmt.bindLong(2, entity.getId());
 
        // Every string column follows this pattern: bind only when non-null, otherwise the cleared
        // parameter stays NULL. An empty string is non-null, so it is stored as empty TEXT rather
        // than NULL.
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
     * Same binding as the Database overload above, but on Android's SQLiteStatement directly. The
     * two bodies must stay identical, or rows written through one path would differ from rows
     * written through the other.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, CompanyEntity entity) {
        // Needed here for the same reason as above: null fields of this entity must not inherit
        // values bound for an earlier one.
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
     * Reads the key from column offset + 0, the _id column. Checking isNull first keeps a NULL key
     * as null rather than turning it into a number.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from one cursor row. offset is the position of the _id column within the
     * row, so the same code works when these 21 columns are not the first ones selected. For
     * example, with offset 3, _id is read at 3, id at 4 and business_scope at 23.
     */
    @Override
    public CompanyEntity readEntity(Cursor cursor, int offset) {
        // Arguments are passed in column order. The key and all strings go through isNull so NULL
        // columns become null fields; id uses getInt directly because its column is NOT NULL.
        CompanyEntity entity = new CompanyEntity( //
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
     
    /**
     * Overwrites every field of an existing entity, including id_, from the row at offset, with
     * the same offsets and null handling as the constructor form. A NULL column sets the field to
     * null rather than leaving the old value in place.
     */
    @Override
    public void readEntity(Cursor cursor, CompanyEntity entity, int offset) {
        entity.setId_(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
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
        entity.setBusiness_scope(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
     }
    
    /**
     * Receives the row id SQLite returned for an insert and stores it in id_, so the in-memory
     * object now carries the key of its row for later updates or deletes. For example, an insert
     * that gets row id 42 leaves getId_() at 42 and returns 42 as the key.
     */
    @Override
    public final Long updateKeyAfterInsert(CompanyEntity entity, long rowId) {
        entity.setId_(rowId);
        return rowId;
    }
    
    /**
     * Uses id_ as the entity's key. A null entity, or one whose id_ was never set, gives null.
     */
    @Override
    public Long getKey(CompanyEntity entity) {
        if(entity != null) {
            return entity.getId_();
        } else {
            return null;
        }
    }

    /**
     * True once id_ is set, whether by the caller or by updateKeyAfterInsert after an insert.
     */
    @Override
    public boolean hasKey(CompanyEntity entity) {
        return entity.getId_() != null;
    }

    /**
     * Returning true lets AbstractDao write values back into entities of this type, such as the
     * key set by updateKeyAfterInsert.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
