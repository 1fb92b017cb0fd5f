/*
 * Immutable snapshot that maps configuration names to AppConfig entries. It is built once from a
 * list and queried with an AppConfigKey. A lookup returns the entry's value, or the key's fallback
 * when the name is missing or its value is null.
 */
package app.config2;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AppConfigStore
{
    public final LinkedHashMap byName;
    
    public AppConfigStore(final List configList) {
        Intrinsics.checkNotNullParameter(configList, "configList");
        // The capacity comes from Kotlin's mapCapacity applied to the list size, with a floor of
        // 16, so a 5-item list still gets 16.
        final int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(configList, 10));
        int initialCapacity;
        if (capacity < 16) {
            initialCapacity = 16;
        }
        else {
            initialCapacity = capacity;
        }
        final LinkedHashMap byName = new LinkedHashMap(initialCapacity);
        for (final Object next : configList) {
            // A later entry with the same name replaces the earlier value but keeps the first
            // entry's position in iteration order.
            byName.put(((AppConfig)next).name, next);
        }
        this.byName = byName;
    }
    
    public final Object getValue(final AppConfigKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        final String name = key.name;
        final Object fallback = key.fallback;
        final AppConfig appConfig = (AppConfig)this.byName.get(name);
        Object value;
        if (appConfig != null) {
            value = appConfig.value;
        }
        else {
            value = null;
        }
        if (value == null) {
            value = fallback;
        }
        return value;
    }
}
