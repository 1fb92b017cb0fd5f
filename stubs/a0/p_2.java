// Stands for gRPC's InUseStateAggregator (k is the set of objects in use).
package a0;

import java.util.HashSet;
import java.util.Set;

public final class p_2 {
    public final Set k = new HashSet();
}
