/*
 * Holds one entry of a company ranking: an int id plus a full and a short company name, each with
 * a getter and setter. It can travel inside a Parcel. writeToParcel and the Parcel constructor
 * must keep the same order (id, full name, short name), and CREATOR rebuilds instances through
 * that constructor.
 */
package com.bribera.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class CompanyRankDetailEntity implements Parcelable {

    private int id;
    private String company_name;
    private String company_name_short;

    public CompanyRankDetailEntity(int id, String company_name, String company_name_short) {
        this.id = id;
        this.company_name = company_name;
        this.company_name_short = company_name_short;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCompany_name_short() {
        return company_name_short;
    }

    public int getId() {
        return id;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCompany_name_short(String company_name_short) {
        this.company_name_short = company_name_short;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "CompanyRankDetailEntity{" +
                "id=" + id +
                ", company_name='" + company_name + '\'' +
                ", company_name_short='" + company_name_short + '\'' +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.company_name);
        dest.writeString(this.company_name_short);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; reading a string before the int
     * would shift every value. Null names survive the round trip, since writeString and readString
     * both carry null.
     */
    public CompanyRankDetailEntity(Parcel in) {
        this.id = in.readInt();
        this.company_name = in.readString();
        this.company_name_short = in.readString();
    }

    public static final Creator<CompanyRankDetailEntity> CREATOR = new Creator<CompanyRankDetailEntity>() {
        @Override
        public CompanyRankDetailEntity createFromParcel(Parcel source) {
            return new CompanyRankDetailEntity(source);
        }

        @Override
        public CompanyRankDetailEntity[] newArray(int size) {
            return new CompanyRankDetailEntity[size];
        }
    };
}
