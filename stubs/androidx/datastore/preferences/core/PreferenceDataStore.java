// Stands for DataStore's PreferenceDataStore: a DataStore of preferences over the one it wraps.
package androidx.datastore.preferences.core;

import androidx.datastore.core.DataStoreImpl;

import java.io.IOException;

public final class PreferenceDataStore {
    public final Object delegate;

    public PreferenceDataStore(Object delegate) {
        this.delegate = delegate;
    }

    /** Stands for Preferences edit: the transform mutates a copy, which becomes the stored preferences. */
    public MutablePreferences edit(bd.l_2 transform) throws IOException {
        if (delegate instanceof PreferenceDataStore) {
            return ((PreferenceDataStore) delegate).edit(transform);
        }
        return ((DataStoreImpl) delegate).update(transform);
    }
}
