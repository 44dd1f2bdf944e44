/*
 * Maps a title's first character to a lower-case initial. It compares the character's two-byte
 * GB2312 code with the code of each initial's start character, scanning from the last initial
 * down.
 */
package com.ellaro.zheaichat;

import java.nio.charset.Charset;

/**
 * First letter of the pinyin of a title's first character, lower case. The common Chinese
 * characters (GB2312 level 1) are ordered by pinyin in GB2312, so each initial starts at a known
 * character; the 23 initials are a-z without i, u and v. A Latin letter gives itself; anything
 * else gives "".
 */
public class PinyinUtils {
    private static final String FIRST_CHARS = "啊芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    private static final String LETTERS = "abcdefghjklmnopqrstwxyz";
    private static final int LAST_LEVEL1 = 0xD7F9;

    public static String getFirstLetter(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        char c = text.charAt(0);
        if (c < 128) {
            return Character.isLetter(c) ? String.valueOf(Character.toLowerCase(c)) : "";
        }
        int code = gbCode(c);
        // Codes below the first start character or above LAST_LEVEL1 fall outside the ordered
        // range. Characters that GB2312 cannot encode arrive here as 0 and also give "".
        if (code < gbCode(FIRST_CHARS.charAt(0)) || code > LAST_LEVEL1) {
            return "";
        }
        int i = FIRST_CHARS.length() - 1;
        // The loop always stops by index 0, because the check above guarantees code is at least
        // the first start code. For example, 百 lies between the b and c starts and gives b.
        while (code < gbCode(FIRST_CHARS.charAt(i))) {
            i--;
        }
        return String.valueOf(LETTERS.charAt(i));
    }

    private static int gbCode(char c) {
        byte[] bytes = String.valueOf(c).getBytes(Charset.forName("GB2312"));
        // The two bytes are read unsigned and joined high byte first; a single-byte result means
        // the character has no GB2312 pair.
        return bytes.length < 2 ? 0 : (bytes[0] & 0xFF) << 8 | (bytes[1] & 0xFF);
    }
}
