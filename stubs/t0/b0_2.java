// Stands for DataStore's DataStoreImpl: the current preferences, read once from storage and written on each update.
package t0;

import java.io.IOException;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class b0_2 {
    public final f0_2 storage;
    public final List initTasks;
    public final app.bridge3.q_2 corruptionHandler;
    public final Object scope;
    private x0.c_2 current;

    public b0_2(f0_2 storage, List initTasks, app.bridge3.q_2 corruptionHandler, Object scope) {
        this.storage = storage;
        this.initTasks = initTasks;
        this.corruptionHandler = corruptionHandler;
        this.scope = scope;
    }

    public synchronized x0.c_2 update(Function1 transform) throws IOException {
        if (current == null) {
            try {
                current = storage.read();
            } catch (IOException e) {
                current = corruptionHandler.handleCorruption(e);
                storage.write(current);
            }
        }
        x0.c_2 updated = new x0.c_2();
        updated.getMap().putAll(current.getMap());
        transform.invoke(updated);
        updated.getState().getFlag().set(true);
        storage.write(updated);
        current = updated;
        return updated;
    }
}
