// org.koin.core.definition.BeanDefinition (readable name): the body gets the scope wrapped as a DefinitionScope
package definitions;

import java.util.Collections;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Builds a Koin BeanDefinition; the qualifier is always null and the secondary types always empty.
 */
public class Registration {
    public final BeanDefinition definition;

    public Registration(Qualifier scopeQualifier, KClass type, Function2 body, Kind kind) {
        definition = new BeanDefinition(scopeQualifier, type, null,
                (scope, parameters) -> body.invoke(new DefinitionScope((Scope) scope), parameters),
                kind, Collections.emptyList());
    }
}
