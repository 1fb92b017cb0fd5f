// Stands for a library's listener registry (library unidentified): its listeners under one lock.
package state;

import java.util.ArrayList;

public final class ListenerRegistry {
    public final Object lock = new Object();
    public final ArrayList listeners = new ArrayList();
}
