// org.koin.core.registry.ScopeRegistry (renamed): c is the root scope qualifier
package qf;

public final class a_2 {
    public static final pf.a_2 c = registry.RootScope.qualifier;
}
