package com.xmb.mta.util;

import com.google.gson.Gson;

/** Stand-in for the maker's shared Gson holder. */
public class XMBGson {
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}
