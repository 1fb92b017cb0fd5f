// Stands for DataStore's ReplaceFileCorruptionHandler (merged; kind 29): new data in place of an unreadable file.
package androidx.datastore.core.handlers;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.jvm.functions.Function1;

public final class ReplaceFileCorruptionHandler {
    public final int kind;
    public final Function1 produceNewData;

    public ReplaceFileCorruptionHandler(int kind, Function1 produceNewData) {
        this.kind = kind;
        this.produceNewData = produceNewData;
    }

    public MutablePreferences handleCorruption(Exception e) {
        return (MutablePreferences) produceNewData.invoke(e);
    }
}
