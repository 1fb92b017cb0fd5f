// Stands for DataStore's ReplaceFileCorruptionHandler (merged; kind 29): new data in place of an unreadable file.
package androidx.datastore.core.handlers;

import androidx.datastore.preferences.core.MutablePreferences;

public final class ReplaceFileCorruptionHandler {
    public final int kind;
    public final bd.l_2 produceNewData;

    public ReplaceFileCorruptionHandler(int kind, bd.l_2 produceNewData) {
        this.kind = kind;
        this.produceNewData = produceNewData;
    }

    public MutablePreferences handleCorruption(Exception e) {
        return (MutablePreferences) produceNewData.j(e);
    }
}
