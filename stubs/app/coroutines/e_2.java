// Stands for DataStore's PreferenceDataStore: a DataStore of preferences over the one it wraps.
package app.coroutines;

import java.io.IOException;
import kotlin.jvm.functions.Function1;

public final class e_2 {
    public final Object delegate;

    public e_2(Object delegate) {
        this.delegate = delegate;
    }

    /** Stands for Preferences edit: the transform mutates a copy, which becomes the stored preferences. */
    public x0.c_2 edit(Function1 transform) throws IOException {
        if (delegate instanceof e_2) {
            return ((e_2) delegate).edit(transform);
        }
        return ((t0.b0_2) delegate).update(transform);
    }
}
