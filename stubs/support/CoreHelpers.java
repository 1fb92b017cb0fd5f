// org.koin.core.definition.BeanDefinitionKt (readable name): definitionKey is indexKey; isHostAddress is the app's host test
package support;

import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinitionKt;

public class CoreHelpers {
    public static String definitionKey(KClass type, pf.a_2 qualifier, pf.a_2 scopeQualifier) {
        return BeanDefinitionKt.indexKey(type, qualifier == null ? null : qualifier.qualifier, scopeQualifier.qualifier);
    }

    // The app's host test, merged under this name.
    public static boolean isHostAddress(String host) {
        return sb.HostValidator.isValidHost(host);
    }
}
