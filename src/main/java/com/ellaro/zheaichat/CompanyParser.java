/*
 * Turns backend JSON text into CompanyEntity objects with Gson through JsonMapper. parseList first
 * splits an array with ListParser and then maps each element. Both methods log malformed input and
 * return null instead of throwing.
 */
package com.ellaro.zheaichat;

import android.text.TextUtils;

import com.bribera.android.entity.CompanyEntity;

import java.util.ArrayList;
import java.util.List;

/** Companies from the backend's result_data: one JSON object, or an array of them; null when there is none or it does not parse. */
public class CompanyParser {

    /**
     * Null or empty text returns null before parsing, and a JSON literal null also comes back as
     * null from Gson.
     */
    public static CompanyEntity parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new JsonMapper().parseObject(json, CompanyEntity.class);
        } catch (RuntimeException e) {
            AppLog.logError(e);
            return null;
        }
    }

    /**
     * An empty array "[]" gives an empty list, not null. Because the catch wraps the whole loop, a
     * single bad element or a top-level object instead of an array makes the entire result null.
     */
    public static List<CompanyEntity> parseList(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            List<CompanyEntity> list = new ArrayList<>();
            for (ResultItem item : new ListParser().parse(json).getItems()) {
                list.add(new JsonMapper().toObject(item, CompanyEntity.class));
            }
            return list;
        } catch (RuntimeException e) {
            AppLog.logError(e);
            return null;
        }
    }
}
