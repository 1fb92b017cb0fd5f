/*
 * Reads a whole asset file into memory and decodes it as UTF-8 text.
 */
package com.alrevex.config;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class AssetText {
    /** The text of an asset file. */
    public static String readText(Context context, String name) throws IOException {
        // try-with-resources closes the asset stream on success and when an IOException is
        // rethrown.
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            // Decodes all the bytes at once, so a multibyte character split across two 8 KB reads
            // still decodes whole.
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
