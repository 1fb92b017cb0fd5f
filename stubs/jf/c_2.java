// org.koin.core.definition.Kind (renamed)
package jf;

import definitions.InstanceKind;
import org.koin.core.definition.Kind;

public final class c_2 extends InstanceKind {
    public static final c_2 Singleton = new c_2(Kind.Singleton);
    public static final c_2 Factory = new c_2(Kind.Factory);

    private c_2(Kind kind) {
        super(kind);
    }
}
