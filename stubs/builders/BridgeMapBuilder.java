// kotlin.collections.builders.MapBuilder (readable name): buildMap { }, read-only after build()
package builders;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;
import kotlin.collections.MapsKt;

public final class BridgeMapBuilder extends AbstractMap {
    private Map map = MapsKt.createMapBuilder();

    @Override
    public Object put(Object key, Object value) {
        return map.put(key, value);
    }

    @Override
    public Set entrySet() {
        return map.entrySet();
    }

    public BridgeMapBuilder build() {
        map = MapsKt.build(map);
        return this;
    }
}
