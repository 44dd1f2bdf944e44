/*
 * Emptiness checks that accept null, plus a fallback chooser that treats null and "" alike.
 */
package com.ellaro.zheaichat;

/** String checks. */
public class StringUtils {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    public static boolean hasText(String s) {
        // Unlike isEmpty, this treats a string of spaces such as " " as having no text.
        return s != null && !s.trim().isEmpty();
    }

    public static String orDefault(String value, String fallback) {
        return isNotEmpty(value) ? value : fallback;
    }

    /** The app type sent with each request: the maker's app id, else the app id. */
    public static String buildAppType(String xmbAppId, String appId) {
        // buildAppType("", "x") and buildAppType(null, "x") both give "x".
        return orDefault(xmbAppId, appId);
    }
}
