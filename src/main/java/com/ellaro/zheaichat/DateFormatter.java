/*
 * Parses and formats dates with the single pattern "yyyy-MM-dd". format(String) chains parse and
 * format(Date) to strip any time part. Each call builds its own SimpleDateFormat, so calls from
 * several threads share no formatter state.
 */
package com.ellaro.zheaichat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Dates as the backend sends them ("2001-05-20", optionally with a time) and as the app shows them. */
public class DateFormatter {
    private static final String PATTERN = "yyyy-MM-dd";

    /** The date at the start of text, or null when there is none. */
    public static Date parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            // DateFormat.parse(String) reads from the start and ignores trailing text, so
            // "2001-05-20 13:45:00" gives midnight of that day. Lenient parsing lets "2001-13-01"
            // roll over into 2002-01-01.
            return new SimpleDateFormat(PATTERN, Locale.CHINA).parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    public static String format(Date date) {
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(date);
    }

    /** The date of text in the app's form; text that holds no date is returned as it is. */
    public static String format(String text) {
        Date date = parse(text);
        // For example, "2001-05-20 08:00" becomes "2001-05-20", while "n/a" and null are returned
        // unchanged.
        return date == null ? text : format(date);
    }
}
