// kotlin.jvm.internal.PropertyReference1Impl (readable name) built from owner, name and signature; a subclass's get reads it
package runtime;

import kotlin.jvm.internal.PropertyReference1Impl;

public abstract class PropertyGetterReference extends PropertyReference1Impl {
    public PropertyGetterReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public abstract Object get(Object receiver);
}
