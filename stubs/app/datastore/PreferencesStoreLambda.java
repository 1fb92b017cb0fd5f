// Stands for firebase-common JavaDataStorage's merged lambdas: kind 0 the corruption handler (empty preferences),
// kind 1 produceMigrations.
package app.datastore;

import android.os.Process;
import android.util.Log;

import androidx.datastore.preferences.core.MutablePreferences;

import java.util.Collections;

public final class PreferencesStoreLambda implements bd.l_2 {
    public final PreferencesStore store;
    public final int kind;

    public PreferencesStoreLambda(PreferencesStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object j(Object argument) {
        if (kind == 0) {
            Log.w("FirebaseHeartbeat", "CorruptionException in " + store.name + " DataStore running in process " + Process.myPid(), (Throwable) argument);
            return new MutablePreferences();
        }
        // No SharedPreferences store of an older version is kept here, so nothing is migrated.
        return Collections.emptyList();
    }
}
