/*
 * Exposes SharedUtils.sleepInterruptibly as a one-argument function object that takes a
 * millisecond Number and returns the Boolean result. Its shared INSTANCE fits the sleeper shape
 * PollingWaiter calls.
 */
package app.signal;

import kotlin.jvm.functions.Function1;

import runtime.RawFunctionReference;

public final class SleepInterruptiblyFunction extends RawFunctionReference implements Function1 {

    public static final SleepInterruptiblyFunction INSTANCE = new SleepInterruptiblyFunction(1, SharedUtils.class, "sleepInterruptibly", "sleepInterruptibly(J)Z", 1);

    @Override
    public final Object invoke(Object millis) {
        return SharedUtils.sleepInterruptibly(((Number) millis).longValue());
    }

    public SleepInterruptiblyFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

}
