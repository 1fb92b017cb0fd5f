// kotlin.collections.builders.MapBuilder (renamed; internal to the stdlib): the map a buildMap {} block fills; build() hands it back.
package builders;

import java.util.LinkedHashMap;

public final class BridgeMapBuilder extends LinkedHashMap<Object, Object> {
    public BridgeMapBuilder build() {
        return this;
    }
}
