// Stand-in for Tencent MMKV (a native key-value store that can't run here): a small store over SharedPreferences,
// with the members the app calls.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context context;
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static String initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        // Only reports the path MMKV would use; no directory is made, and each store is the
        // SharedPreferences file named by its id.
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    public static MMKV mmkvWithID(String id) {
        if (context == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(context.getSharedPreferences(id, Context.MODE_PRIVATE));
    }

    public boolean encode(String key, String value) {
        prefs.edit().putString(key, value).commit();
        // Always true here, whatever commit gives, where MMKV returns whether its own write
        // succeeded.
        return true;
    }

    public String decodeString(String key) {
        return prefs.getString(key, null);
    }

    public void removeValueForKey(String key) {
        prefs.edit().remove(key).commit();
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public MMKV putString(String key, String value) {
        prefs.edit().putString(key, value).commit();
        return this;
    }

    public MMKV putInt(String key, int value) {
        prefs.edit().putInt(key, value).commit();
        return this;
    }

    public MMKV putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
        return this;
    }

    public MMKV putLong(String key, long value) {
        prefs.edit().putLong(key, value).commit();
        return this;
    }
}
