// kotlin.jvm.internal.CallableReference (renamed; k is NO_RECEIVER)
package cd;

import kotlin.jvm.internal.CallableReference;

public final class c_2 {
    public static final Object k = CallableReference.NO_RECEIVER;
}
