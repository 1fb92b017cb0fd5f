// org.koin.core.registry.ScopeRegistry.rootScopeQualifier (readable name)
package registry;

import org.koin.core.registry.ScopeRegistry;

public final class RootScope {
    public static final pf.a_2 qualifier = new pf.a_2(ScopeRegistry.Companion.getRootScopeQualifier());
}
