// org.koin.core.scope.Scope as the app's definitions receive it (readable name): get(qualifier, class, parameters)
// is Scope.get(class, qualifier, parameters), the qualifier first.
package definitions;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class DefinitionScope {
    public final Scope scope;

    public DefinitionScope(Scope scope) {
        this.scope = scope;
    }

    public final Object get(Qualifier qualifier, KClass type, Function0 parameters) {
        return scope.get(type, qualifier, parameters);
    }
}
