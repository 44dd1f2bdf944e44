/*
 * Carries one stored business card and can travel between screens in a Parcel: writeToParcel and
 * the Parcel constructor walk the same eight fields in the same order, so a new field has to be
 * added at the same place in both.
 */
package com.bribera.android.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** 名片 (greenDAO entity, table "BUSINESS_CARD_ENTITY"). */
public class BusinessCardEntity implements Parcelable {
    private Long id;
    private String name;
    private String company;
    private String position;
    /**
     * Kept as a String; this class does not interpret it.
     */
    private String iconStr;
    private String tel;
    private String email;
    private String address;

    public BusinessCardEntity(Long id, String name, String company, String position, String iconStr, String tel, String email, String address) {
        this.id = id;
        this.name = name;
        this.company = company;
        this.position = position;
        this.iconStr = iconStr;
        this.tel = tel;
        this.email = email;
        this.address = address;
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCompany() { return company; }
    public void setCompany(String company) { this.company = company; }
    public String getPosition() { return position; }
    public void setPosition(String position) { this.position = position; }
    public String getIconStr() { return iconStr; }
    public void setIconStr(String iconStr) { this.iconStr = iconStr; }
    public String getTel() { return tel; }
    public void setTel(String tel) { this.tel = tel; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue rather than writeLong keeps a null id, which writeLong could not take from a
        // Long.
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeString(company);
        dest.writeString(position);
        dest.writeString(iconStr);
        dest.writeString(tel);
        dest.writeString(email);
        dest.writeString(address);
    }

    public BusinessCardEntity(Parcel in) {
        // Read back in the exact write order; a mismatch would shift every following string into
        // the wrong field.
        id = (Long) in.readValue(Long.class.getClassLoader());
        name = in.readString();
        company = in.readString();
        position = in.readString();
        iconStr = in.readString();
        tel = in.readString();
        email = in.readString();
        address = in.readString();
    }

    /**
     * Parcel readers find this by the name CREATOR, so it must stay public static final.
     */
    public static final Creator<BusinessCardEntity> CREATOR = new Creator<BusinessCardEntity>() {
        @Override
        public BusinessCardEntity createFromParcel(Parcel source) {
            return new BusinessCardEntity(source);
        }

        @Override
        public BusinessCardEntity[] newArray(int size) {
            // Gives an array of nulls of the requested size, which the Parcel then fills.
            return new BusinessCardEntity[size];
        }
    };
}
