/*
 * Parses JSON text that must be an array into ResultItem wrappers, one per element. parse returns
 * this so calls can be chained, and getItems returns the internal list itself.
 */
package com.ellaro.zheaichat;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/** Reads a JSON array into its items. */
public class ListParser {
    private final List<ResultItem> items = new ArrayList<>();

    public ListParser parse(String json) {
        // Clearing lets one parser be reused. A list obtained from an earlier getItems call
        // changes too, because it is the same object.
        items.clear();
        // Malformed text throws JsonSyntaxException, and valid JSON that is not an array throws
        // IllegalStateException; both are unchecked.
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            items.add(new ResultItem(element));
        }
        return this;
    }

    public List<ResultItem> getItems() {
        return items;
    }
}
