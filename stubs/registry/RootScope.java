// org.koin.core.registry.ScopeRegistry.rootScopeQualifier (readable name)
package registry;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

public final class RootScope {
    public static final Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
}
