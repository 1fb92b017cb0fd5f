// Stands for gRPC's InUseStateAggregator: the set of objects in use.
package a0;

import java.util.HashSet;
import java.util.Set;

public final class InUseStateAggregator {
    public final Set inUseObjects = new HashSet();
}
