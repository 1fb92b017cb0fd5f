// kotlin.jvm.internal.FunctionReferenceImpl (readable name; boundReceiver is the bound receiver). It extends CallableReference, as
// FunctionReference does, without FunctionReference's raw FunctionBase, so that Java subclasses can also implement
// the generic Function0/1/2 (javac rejects the raw and generic kotlin.Function together).
package runtime;

import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KCallable;

public class RawFunctionReference extends CallableReference {
    public final Object boundReceiver;
    public final int arity;

    public RawFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        this(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags, 0);
    }

    public RawFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
        this.boundReceiver = receiver;
    }

    @Override
    protected KCallable computeReflected() {
        throw new UnsupportedOperationException("No reflection for " + getName());
    }
}
