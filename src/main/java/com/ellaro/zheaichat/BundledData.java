/*
 * Seeds the region and industry tables from JSON in res/raw. Gson parses each file into a holder
 * class, and each list goes into its table in one transaction. A table that already has rows is
 * skipped, so the seed runs only on a fresh database.
 */
package com.ellaro.zheaichat;

import com.bribera.android.bean.AddrAreaEntity;
import com.bribera.android.bean.AddrCityEntity;
import com.bribera.android.bean.AddrProvinceEntity;
import com.bribera.android.bean.IndustryDetailEntity;
import com.bribera.android.bean.IndustryEntity;
import com.google.gson.Gson;

import java.util.List;

/**
 * The region and industry rows the app ships (res/raw/locations.json, res/raw/industries.json),
 * written into their database when it is opened empty.
 */
public class BundledData {

    /**
     * Gson fills these fields by name, so the JSON keys must be "provinces", "cities" and "areas"
     * (and "industries" and "details" below).
     */
    static class Locations {
        List<AddrProvinceEntity> provinces;
        List<AddrCityEntity> cities;
        List<AddrAreaEntity> areas;
    }

    static class Industries {
        List<IndustryEntity> industries;
        List<IndustryDetailEntity> details;
    }

    public static void seedLocations(DaoSession session) {
        // Only the province table is checked. If provinces already exist, cities and areas are
        // skipped even when those tables are empty.
        if (session.getAddrProvinceEntityDao().count() > 0) {
            return;
        }
        Locations data = new Gson().fromJson(RawResourceReader.getString(R.raw.locations, "UTF-8"), Locations.class);
        // insertInTx writes each list in one transaction per table, so a failure rolls back only
        // that table's batch.
        session.getAddrProvinceEntityDao().insertInTx(data.provinces);
        session.getAddrCityEntityDao().insertInTx(data.cities);
        session.getAddrAreaEntityDao().insertInTx(data.areas);
    }

    public static void seedIndustries(DaoSession session) {
        // Only the industry table is checked; details are written only together with industries.
        if (session.getIndustryEntityDao().count() > 0) {
            return;
        }
        Industries data = new Gson().fromJson(RawResourceReader.getString(R.raw.industries, "UTF-8"), Industries.class);
        session.getIndustryEntityDao().insertInTx(data.industries);
        session.getIndustryDetailEntityDao().insertInTx(data.details);
    }
}
