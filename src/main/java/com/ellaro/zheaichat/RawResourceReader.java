package com.ellaro.zheaichat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Reads a raw resource as text; a charset name that is not supported reads it as UTF-8. */
public class RawResourceReader {
    public static String getString(int rawId, String charset) {
        try (InputStream in = AppContextHolder.get().getResources().openRawResource(rawId)) {
            byte[] bytes = new byte[in.available()];
            int n = 0;
            while (n < bytes.length) {
                int r = in.read(bytes, n, bytes.length - n);
                if (r < 0) {
                    break;
                }
                n += r;
            }
            return new String(bytes, 0, n, charset(charset));
        } catch (IOException e) {
            AppLog.logError(e);
            return null;
        }
    }

    public static String readRaw(int rawId, String charset) {
        return getString(rawId, charset);
    }

    public static String readRawResource(int rawId, String charset) {
        return getString(rawId, charset);
    }

    private static Charset charset(String name) {
        try {
            return Charset.forName(name);
        } catch (RuntimeException e) {
            return StandardCharsets.UTF_8;
        }
    }
}
