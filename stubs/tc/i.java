// kotlin.coroutines.jvm.internal.SuspendLambda (renamed; k is create, n is invokeSuspend)
package tc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import rc.c_2;

public abstract class i extends SuspendLambda implements c_2 {
    public i(int arity, c_2 completion) {
        super(arity, completion);
    }

    public abstract c_2 k(Object value, c_2 completion);

    public abstract Object n(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return k(value, wrap(completion));
    }

    @Override
    public Object invokeSuspend(Object result) {
        return n(result);
    }

    // The suspend-lambda entry that coroutine code calls on a two-argument lambda (bd.p_2)
    public Object invoke(Object p1, Object p2) {
        return ((bd.p_2) this).i(p1, wrap((Continuation) p2));
    }

    private static c_2 wrap(final Continuation completion) {
        if (completion == null || completion instanceof c_2) {
            return (c_2) completion;
        }
        return new c_2() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        };
    }
}
