// org.koin.core.definition.BeanDefinitionKt (readable name): definitionKey is indexKey
package support;

import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinitionKt;

public class CoreHelpers {
    public static String definitionKey(KClass type, pf.a_2 qualifier, pf.a_2 scopeQualifier) {
        return BeanDefinitionKt.indexKey(type, qualifier == null ? null : qualifier.qualifier, scopeQualifier.qualifier);
    }
}
