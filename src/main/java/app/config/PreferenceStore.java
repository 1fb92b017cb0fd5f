/*
 * Reads and writes the user's username, password and UUID as three MMKV string keys.
 */
package app.config;

import app.entity.User;

import com.tencent.mmkv.MMKV;

/**
 * Keeps the user's credentials in MMKV.
 */
public final class PreferenceStore {
    public final MMKV mmkv;

    public PreferenceStore(MMKV mmkv) {
        this.mmkv = mmkv;
    }

    public final User load() {
        // A missing key reads as an empty string rather than null.
        return new User(mmkv.getString("USERNAME", ""), mmkv.getString("PASSWORD", ""), mmkv.getString("UUID", ""));
    }

    /**
     * Writes each field under the same key that load reads it from.
     */
    public final void save(User user) {
        mmkv.putString("USERNAME", user.username);
        mmkv.putString("PASSWORD", user.password);
        mmkv.putString("UUID", user.uuid);
    }
}
