/*
 * Carries one company record, every value but the two ids as text, and moves it between screens
 * through a Parcel. The fields are public and also have matching getters and setters, so code may
 * use either; writeToParcel and the Parcel constructor walk all twenty-one fields in one fixed
 * order, so a new field has to be added at the same place in both.
 */
package com.bribera.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A company as the backend sends it (snake_case keys = field names) and as greenDAO stores it in
 * table "COMPANY_ENTITY": id_ is the row key, id the company's own id.
 */
public class CompanyEntity implements Parcelable {
    /**
     * Boxed so it can be null for a company that has no stored row yet; it is written with
     * writeValue to keep that null.
     */
    public Long id_;
    /**
     * Primitive, so a company whose JSON lacks this key keeps 0 rather than null.
     */
    public int id;
    /**
     * All kept as strings, including the capital and the incorporation date, so nothing here
     * parses or checks their format.
     */
    public String company_name, legal_person, registered_capital, date_of_incorporation, operating_status,
            addr_province, addr_city, addr_district, company_type, unified_social_credit_code,
            taxpayer_identification_number, business_registration_number, organization_code, tel, industry,
            addr_detailed, website, email, business_scope;

    /**
     * No-argument constructor for code that builds an instance first and fills the fields
     * afterwards, as JSON parsing does.
     */
    public CompanyEntity() {
    }

    /**
     * Takes every field in declaration order; the id_ argument may be null.
     */
    public CompanyEntity(Long id_, int id, String company_name, String legal_person,
            String registered_capital, String date_of_incorporation, String operating_status, String addr_province,
            String addr_city, String addr_district, String company_type, String unified_social_credit_code,
            String taxpayer_identification_number, String business_registration_number, String organization_code, String tel,
            String industry, String addr_detailed, String website, String email,
            String business_scope) {
        this.id_ = id_;
        this.id = id;
        this.company_name = company_name;
        this.legal_person = legal_person;
        this.registered_capital = registered_capital;
        this.date_of_incorporation = date_of_incorporation;
        this.operating_status = operating_status;
        this.addr_province = addr_province;
        this.addr_city = addr_city;
        this.addr_district = addr_district;
        this.company_type = company_type;
        this.unified_social_credit_code = unified_social_credit_code;
        this.taxpayer_identification_number = taxpayer_identification_number;
        this.business_registration_number = business_registration_number;
        this.organization_code = organization_code;
        this.tel = tel;
        this.industry = industry;
        this.addr_detailed = addr_detailed;
        this.website = website;
        this.email = email;
        this.business_scope = business_scope;
    }

    /**
     * Getter and setter names keep the underscored field names, for example getCompany_name for
     * company_name.
     */
    public Long getId_() { return id_; }
    public void setId_(Long id_) { this.id_ = id_; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getCompany_name() { return company_name; }
    public void setCompany_name(String company_name) { this.company_name = company_name; }
    public String getLegal_person() { return legal_person; }
    public void setLegal_person(String legal_person) { this.legal_person = legal_person; }
    public String getRegistered_capital() { return registered_capital; }
    public void setRegistered_capital(String registered_capital) { this.registered_capital = registered_capital; }
    public String getDate_of_incorporation() { return date_of_incorporation; }
    public void setDate_of_incorporation(String date_of_incorporation) { this.date_of_incorporation = date_of_incorporation; }
    public String getOperating_status() { return operating_status; }
    public void setOperating_status(String operating_status) { this.operating_status = operating_status; }
    public String getAddr_province() { return addr_province; }
    public void setAddr_province(String addr_province) { this.addr_province = addr_province; }
    public String getAddr_city() { return addr_city; }
    public void setAddr_city(String addr_city) { this.addr_city = addr_city; }
    public String getAddr_district() { return addr_district; }
    public void setAddr_district(String addr_district) { this.addr_district = addr_district; }
    public String getCompany_type() { return company_type; }
    public void setCompany_type(String company_type) { this.company_type = company_type; }
    public String getUnified_social_credit_code() { return unified_social_credit_code; }
    public void setUnified_social_credit_code(String unified_social_credit_code) { this.unified_social_credit_code = unified_social_credit_code; }
    public String getTaxpayer_identification_number() { return taxpayer_identification_number; }
    public void setTaxpayer_identification_number(String taxpayer_identification_number) { this.taxpayer_identification_number = taxpayer_identification_number; }
    public String getBusiness_registration_number() { return business_registration_number; }
    public void setBusiness_registration_number(String business_registration_number) { this.business_registration_number = business_registration_number; }
    public String getOrganization_code() { return organization_code; }
    public void setOrganization_code(String organization_code) { this.organization_code = organization_code; }
    public String getTel() { return tel; }
    public void setTel(String tel) { this.tel = tel; }
    public String getIndustry() { return industry; }
    public void setIndustry(String industry) { this.industry = industry; }
    public String getAddr_detailed() { return addr_detailed; }
    public void setAddr_detailed(String addr_detailed) { this.addr_detailed = addr_detailed; }
    public String getWebsite() { return website; }
    public void setWebsite(String website) { this.website = website; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getBusiness_scope() { return business_scope; }
    public void setBusiness_scope(String business_scope) { this.business_scope = business_scope; }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id_ goes through writeValue so a null survives; id goes through writeInt, which has no
        // null.
        dest.writeValue(id_);
        dest.writeInt(id);
        // The nineteen strings follow in declaration order, company_name first and business_scope
        // last.
        dest.writeString(company_name);
        dest.writeString(legal_person);
        dest.writeString(registered_capital);
        dest.writeString(date_of_incorporation);
        dest.writeString(operating_status);
        dest.writeString(addr_province);
        dest.writeString(addr_city);
        dest.writeString(addr_district);
        dest.writeString(company_type);
        dest.writeString(unified_social_credit_code);
        dest.writeString(taxpayer_identification_number);
        dest.writeString(business_registration_number);
        dest.writeString(organization_code);
        dest.writeString(tel);
        dest.writeString(industry);
        dest.writeString(addr_detailed);
        dest.writeString(website);
        dest.writeString(email);
        dest.writeString(business_scope);
    }

    /**
     * Protected: reached through CREATOR or from a subclass.
     */
    protected CompanyEntity(Parcel in) {
        // Must mirror writeToParcel exactly: id_ with readValue and a Long class loader, then id,
        // then the strings; for example, a company with id_ null and id 42 comes back with id_
        // null and id 42, while one field out of place would shift every later value.
        id_ = (Long) in.readValue(Long.class.getClassLoader());
        id = in.readInt();
        company_name = in.readString();
        legal_person = in.readString();
        registered_capital = in.readString();
        date_of_incorporation = in.readString();
        operating_status = in.readString();
        addr_province = in.readString();
        addr_city = in.readString();
        addr_district = in.readString();
        company_type = in.readString();
        unified_social_credit_code = in.readString();
        taxpayer_identification_number = in.readString();
        business_registration_number = in.readString();
        organization_code = in.readString();
        tel = in.readString();
        industry = in.readString();
        addr_detailed = in.readString();
        website = in.readString();
        email = in.readString();
        business_scope = in.readString();
    }

    /**
     * Looked up by Parcel readers under this exact name.
     */
    public static final Creator<CompanyEntity> CREATOR = new Creator<CompanyEntity>() {
        @Override
        public CompanyEntity createFromParcel(Parcel source) {
            return new CompanyEntity(source);
        }

        @Override
        public CompanyEntity[] newArray(int size) {
            // A null-filled array of the requested size.
            return new CompanyEntity[size];
        }
    };
}
