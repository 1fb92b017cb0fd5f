package app.config;

import com.tencent.mmkv.MMKV;

/**
 * The app's preferences, kept in MMKV.
 */
public final class PreferenceStore {
    public final MMKV mmkv;

    public PreferenceStore(MMKV mmkv) {
        this.mmkv = mmkv;
    }
}
