/*
 * Pairs a reentrant lock with an insertion-ordered map; LinkedHashMap is unsynchronized, so
 * concurrent access relies on callers holding the lock.
 */
package app.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Entries kept under a lock.
 */
public final class Registry {
    public final Lock lock = new ReentrantLock();
    public final Map map = new LinkedHashMap();
}
