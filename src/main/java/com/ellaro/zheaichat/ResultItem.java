/*
 * Wraps a single Gson JsonElement; the field is package-private, so code in this package reads it
 * without a getter.
 */
package com.ellaro.zheaichat;

import com.google.gson.JsonElement;

/** One item of a JSON array read by {@link ListParser}. */
public class ResultItem {
    final JsonElement element;

    ResultItem(JsonElement element) {
        this.element = element;
    }
}
