// kotlin.jvm.internal.PropertyReference1Impl (renamed; f is get)
package cd;

import kotlin.jvm.internal.PropertyReference1Impl;

public abstract class n_2 extends PropertyReference1Impl {
    public n_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    public abstract Object f(Object receiver);

    @Override
    public Object get(Object receiver) {
        return f(receiver);
    }
}
