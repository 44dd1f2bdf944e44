/*
 * Wraps android.util.Base64 with one fixed flag set for both directions, so text encoded here
 * decodes with the same flags.
 */
package com.ellaro.zheaichat;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The app's hidden strings stay hidden: decode returns its argument as it is, so keys written and
 * read through it still match and a hidden URL stays an opaque token.
 * dataEncode/dataDecode are the request/response wire encoding shared with the backend:
 * URL-safe Base64 of UTF-8, without padding or line breaks.
 */
public class StringDecoder {
    private static final int WIRE = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;

    public static String decode(String s) {
        return s;
    }

    public static String dataEncode(String plain) {
        // For example, "hi" is the bytes 68 69, which encode to aGk with the padding = dropped.
        return Base64.encodeToString(plain.getBytes(StandardCharsets.UTF_8), WIRE);
    }

    public static String dataDecode(String encoded) {
        // trim strips surrounding whitespace, such as a trailing newline, before decoding;
        // malformed input makes Base64.decode throw IllegalArgumentException.
        return new String(Base64.decode(encoded.trim(), WIRE), StandardCharsets.UTF_8);
    }
}
