package app.cache;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import java.io.File;

/**
 * The app's local stores: init starts the key-value store the catalog, settings and texts are kept
 * in; clear empties the cache folder.
 */
public final class CacheManager {
    public static void init(Context context) {
        MMKV.initialize(context);
    }

    public final void clear(Context context) {
        File[] files = context.getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
