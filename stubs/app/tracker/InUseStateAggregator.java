// Stands for gRPC's InUseStateAggregator: the set of objects in use.
package app.tracker;

import java.util.HashSet;
import java.util.Set;

public final class InUseStateAggregator {
    public final Set inUseObjects = new HashSet();
}
