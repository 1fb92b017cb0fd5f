// Stands for firebase-components' LazySet: providers queued until the values are built.
package components;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import inject.ValueProvider;

public final class LazyValueSet {
    public volatile Set values;
    public final Set<ValueProvider> pendingProviders = ConcurrentHashMap.newKeySet();
}
