/*
 * Groups a ranking: icon, title and a num string, plus the list of CompanyRankDetailEntity entries
 * that belong to it. The whole object, list included, can be passed in a Parcel. The list is
 * written element by element and rebuilt through CompanyRankDetailEntity.CREATOR, so each entry
 * keeps that class's own field order.
 */
package com.bribera.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class CompanyRankEntity implements Parcelable {

    private String icon;
    private String title;
    private String num;
    /**
     * The constructor, getter and setter pass this list reference along as-is, so changes made
     * through one holder show up in the other.
     */
    private List<CompanyRankDetailEntity> data;

    public CompanyRankEntity(String icon, String title, String num, List<CompanyRankDetailEntity> data) {
        this.icon = icon;
        this.title = title;
        this.num = num;
        this.data = data;
    }

    public List<CompanyRankDetailEntity> getData() {
        return data;
    }

    public String getIcon() {
        return icon;
    }

    public String getNum() {
        return num;
    }

    public String getTitle() {
        return title;
    }

    public void setData(List<CompanyRankDetailEntity> data) {
        this.data = data;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "CompanyRankEntity{" +
                "icon='" + icon + '\'' +
                ", title='" + title + '\'' +
                ", num='" + num + '\'' +
                ", data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is icon, title, num, data. The Parcel constructor reads them back in this
        // same sequence, so both sides must change together.
        dest.writeString(this.icon);
        dest.writeString(this.title);
        dest.writeString(this.num);
        // writeTypedList records the list size, or a marker when the list is null, ahead of each
        // element's own writeToParcel output.
        dest.writeTypedList(this.data);
    }

    public CompanyRankEntity(Parcel in) {
        this.icon = in.readString();
        this.title = in.readString();
        this.num = in.readString();
        // createTypedArrayList reads that size and builds each entry with
        // CompanyRankDetailEntity.CREATOR. It yields a new ArrayList, or null when a null list was
        // written.
        this.data = in.createTypedArrayList(CompanyRankDetailEntity.CREATOR);
    }

    public static final Parcelable.Creator<CompanyRankEntity> CREATOR = new Parcelable.Creator<CompanyRankEntity>() {
        @Override
        public CompanyRankEntity createFromParcel(Parcel source) {
            return new CompanyRankEntity(source);
        }

        @Override
        public CompanyRankEntity[] newArray(int size) {
            return new CompanyRankEntity[size];
        }
    };
}
