/*
 * Carries one stored invoice header and can travel between screens in a Parcel, where
 * writeToParcel and the Parcel constructor must write and read the same fields in the same order;
 * the header refers to its company by an int id as well as by name.
 */
package com.bribera.android.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** 发票抬头 (greenDAO entity, table "INVOICE_ENTITY"). */
public class InvoiceEntity implements Parcelable {
    private Long id;
    /**
     * Primitive int, so it cannot be null and defaults to 0.
     */
    private int companyId;
    private String company;
    private String taxNum;
    private String addr;
    private String tel;
    private String bank;
    private String bankNum;

    public InvoiceEntity(Long id, int companyId, String company, String taxNum, String addr, String tel, String bank, String bankNum) {
        this.id = id;
        this.companyId = companyId;
        this.company = company;
        this.taxNum = taxNum;
        this.addr = addr;
        this.tel = tel;
        this.bank = bank;
        this.bankNum = bankNum;
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public int getCompanyId() { return companyId; }
    public void setCompanyId(int companyId) { this.companyId = companyId; }
    public String getCompany() { return company; }
    public void setCompany(String company) { this.company = company; }
    public String getTaxNum() { return taxNum; }
    public void setTaxNum(String taxNum) { this.taxNum = taxNum; }
    public String getAddr() { return addr; }
    public void setAddr(String addr) { this.addr = addr; }
    public String getTel() { return tel; }
    public void setTel(String tel) { this.tel = tel; }
    public String getBank() { return bank; }
    public void setBank(String bank) { this.bank = bank; }
    public String getBankNum() { return bankNum; }
    public void setBankNum(String bankNum) { this.bankNum = bankNum; }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, hence 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue carries a null id through the Parcel; writeInt for companyId matches readInt
        // on the way back.
        dest.writeValue(id);
        dest.writeInt(companyId);
        dest.writeString(company);
        dest.writeString(taxNum);
        dest.writeString(addr);
        dest.writeString(tel);
        dest.writeString(bank);
        dest.writeString(bankNum);
    }

    public InvoiceEntity(Parcel in) {
        // Same order as writeToParcel: id, companyId, then the six strings; reading an int where a
        // string was written would garble every value after it.
        id = (Long) in.readValue(Long.class.getClassLoader());
        companyId = in.readInt();
        company = in.readString();
        taxNum = in.readString();
        addr = in.readString();
        tel = in.readString();
        bank = in.readString();
        bankNum = in.readString();
    }

    /**
     * Found by Parcel readers under the name CREATOR.
     */
    public static final Creator<InvoiceEntity> CREATOR = new Creator<InvoiceEntity>() {
        @Override
        public InvoiceEntity createFromParcel(Parcel source) {
            return new InvoiceEntity(source);
        }

        @Override
        public InvoiceEntity[] newArray(int size) {
            // Returns a null-filled array for the Parcel to fill.
            return new InvoiceEntity[size];
        }
    };
}
