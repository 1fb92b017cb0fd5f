// Stands for DataStore's DataStoreImpl: the current preferences, read once from storage and written on each update.
package androidx.datastore.core;

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.core.MutablePreferences;

import java.io.IOException;
import java.util.List;

public final class DataStoreImpl {
    public final FileStorage storage;
    public final List initTasks;
    public final ReplaceFileCorruptionHandler corruptionHandler;
    public final Object scope;
    private MutablePreferences current;

    public DataStoreImpl(FileStorage storage, List initTasks, ReplaceFileCorruptionHandler corruptionHandler, Object scope) {
        this.storage = storage;
        this.initTasks = initTasks;
        this.corruptionHandler = corruptionHandler;
        this.scope = scope;
    }

    public synchronized MutablePreferences update(bd.l_2 transform) throws IOException {
        if (current == null) {
            try {
                current = storage.read();
            } catch (IOException e) {
                current = corruptionHandler.handleCorruption(e);
                storage.write(current);
            }
        }
        MutablePreferences updated = new MutablePreferences();
        updated.getMap().putAll(current.getMap());
        transform.j(updated);
        updated.getState().getFlag().set(true);
        storage.write(updated);
        current = updated;
        return updated;
    }
}
