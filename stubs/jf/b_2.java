// org.koin.core.definition.BeanDefinition (renamed)
package jf;

import definitions.Registration;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

public final class b_2 extends Registration {
    public b_2(pf.a_2 scopeQualifier, KClass type, Function2 body, c_2 kind) {
        super(scopeQualifier, type, body, kind);
    }
}
