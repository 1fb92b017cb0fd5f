// org.koin.core.definition.BeanDefinition (readable name): the body gets the scope and parameters wrapped
package definitions;

import java.util.Collections;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public class Registration {
    public final BeanDefinition definition;

    public Registration(pf.a_2 scopeQualifier, KClass type, Function2 body, InstanceKind kind) {
        definition = new BeanDefinition(scopeQualifier.qualifier, type, null,
                (scope, parameters) -> body.invoke(new rf.b_2((Scope) scope), new of.a_2((ParametersHolder) parameters)),
                kind.kind, Collections.emptyList());
    }
}
