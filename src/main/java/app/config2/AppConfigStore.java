package app.config2;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Read-only view of a config list, indexed by entry name in list order.
 */
public final class AppConfigStore
{
    public final LinkedHashMap byName;
    
    public AppConfigStore(final List list) {
        Intrinsics.checkNotNullParameter(list, "configList");
        final int n = 16;
        // Capacity comes from the list size, or 10 when the size is unknown, and is never below
        // 16.
        final int r = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
        int n2;
        if (r < 16) {
            n2 = n;
        }
        else {
            n2 = r;
        }
        final LinkedHashMap byName = new LinkedHashMap(n2);
        for (final Object next : list) {
            // A later entry with the same name replaces the earlier value but keeps the earlier
            // position. A non-AppConfig element throws ClassCastException.
            byName.put(((AppConfig)next).name, next);
        }
        this.byName = byName;
    }
    
    public final Object getValue(final AppConfigKey appConfigKey) {
        Intrinsics.checkNotNullParameter(appConfigKey, "key");
        final String name = appConfigKey.name;
        final Object fallback = appConfigKey.fallback;
        final AppConfig appConfig = (AppConfig)this.byName.get(name);
        Object value;
        if (appConfig != null) {
            value = appConfig.value;
        }
        else {
            value = null;
        }
        // A stored null is treated like a missing entry.
        if (value == null) {
            value = fallback;
        }
        return value;
    }
}
