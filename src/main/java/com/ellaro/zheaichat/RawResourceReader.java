/*
 * Reads a whole raw resource, through the application-wide context, into memory in 8 KB chunks and
 * decodes it with the named charset. A read failure is logged through AppLog and gives null; the
 * stream is closed in every case.
 */
package com.ellaro.zheaichat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Reads a raw resource as text; a charset name that is not supported reads it as UTF-8. */
public class RawResourceReader {
    public static String getString(int rawId, String charset) {
        try (InputStream in = AppContextHolder.get().getResources().openRawResource(rawId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), charset(charset));
        } catch (IOException e) {
            AppLog.logError(e);
            return null;
        }
    }

    private static Charset charset(String name) {
        try {
            return Charset.forName(name);
        } catch (RuntimeException e) {
            return StandardCharsets.UTF_8;
        }
    }
}
