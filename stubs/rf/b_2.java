// org.koin.core.scope.Scope (renamed): a(qualifier, class, parameters) is get
package rf;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.scope.Scope;

public final class b_2 {
    public final Scope scope;

    public b_2(Scope scope) {
        this.scope = scope;
    }

    public final Object a(pf.a_2 qualifier, KClass type, Function0 parameters) {
        return scope.get(type, qualifier == null ? null : qualifier.qualifier, parameters);
    }
}
