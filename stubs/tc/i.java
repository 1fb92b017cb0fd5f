// Stands for kotlin.coroutines.jvm.internal.SuspendLambda (renamed; k is create, n is invokeSuspend).
package tc;

import rc.c_2;

public abstract class i implements c_2 {
    public final int arity;
    public final c_2 completion;

    public i(int arity, c_2 completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract c_2 k(Object value, c_2 completion);

    public abstract Object n(Object result);
}
