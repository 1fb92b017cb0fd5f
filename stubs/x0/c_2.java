// Stands for DataStore's MutablePreferences as the Java callers name it (same type as app.coroutines.Flagged; d is set).
package x0;

import app.coroutines.Flagged;

import java.util.LinkedHashMap;

public final class c_2 extends Flagged {
    public c_2() {
        super(new LinkedHashMap<>(), false);
    }

    public final void d(Object key, Object value) {
        if (getState().getFlag().get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
        getMap().put(key, value);
    }
}
