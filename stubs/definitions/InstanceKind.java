// org.koin.core.definition.Kind (readable name)
package definitions;

import org.koin.core.definition.Kind;

public class InstanceKind {
    public static final InstanceKind Singleton = new InstanceKind(Kind.Singleton);
    public static final InstanceKind Factory = new InstanceKind(Kind.Factory);

    public final Kind kind;

    public InstanceKind(Kind kind) {
        this.kind = kind;
    }
}
