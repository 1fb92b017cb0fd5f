// kotlin.jvm.internal.FunctionReferenceImpl (renamed; l is the bound receiver). It extends CallableReference, as
// FunctionReference does, without FunctionReference's raw FunctionBase, so that Java subclasses can also implement
// the generic Function0/1/2 (javac rejects the raw and generic kotlin.Function together).
package cd;

import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KCallable;

public class j_2 extends CallableReference {
    public final Object l;
    public final int arity;

    public j_2(int arity, Class owner, String name, String signature, int flags) {
        this(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags, 0);
    }

    public j_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
        this.l = receiver;
    }

    @Override
    protected KCallable computeReflected() {
        throw new UnsupportedOperationException("No reflection for " + getName());
    }
}
