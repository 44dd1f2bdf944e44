/*
 * A Gson wrapper that maps either JSON text or an already parsed ResultItem element to a class.
 * Each JsonMapper owns its own Gson.
 */
package com.ellaro.zheaichat;

import com.google.gson.Gson;

/** JSON to object mapping (Gson: field based, so it fills inner classes too). */
public class JsonMapper {
    private final Gson gson = new Gson();

    public <T> T parseObject(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public <T> T toObject(ResultItem item, Class<T> clazz) {
        // item.element is already a parsed tree, so the text is not parsed a second time.
        return gson.fromJson(item.element, clazz);
    }
}
