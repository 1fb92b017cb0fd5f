// kotlin.jvm.internal.FunctionReferenceImpl (renamed; l is the bound receiver)
package cd;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReferenceImpl;

public class j_2 extends FunctionReferenceImpl {
    public final Object l;

    public j_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.l = CallableReference.NO_RECEIVER;
    }

    public j_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags);
        this.l = receiver;
    }
}
