// org.koin.core.definition.BeanDefinitionKt (renamed): k is indexKey
package sb;

import kotlin.reflect.KClass;

public final class b_2 extends support.CoreHelpers {
    public static String k(KClass type, pf.a_2 qualifier, pf.a_2 scopeQualifier) {
        return definitionKey(type, qualifier, scopeQualifier);
    }
}
