/*
 * Waits for a condition by polling it. It checks once, runs a callback once if that first check
 * fails, then keeps rechecking and sleeping through the injected sleeper while the keep-waiting
 * function returns true.
 */
package app.signal;

import app.condition.ConditionSource;

import kotlin.jvm.functions.Function1;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

public final class PollingWaiter {

    public final ConditionSource condition;

    public final Function1 sleeper;

    public PollingWaiter(ConditionSource condition, Function1 sleeper) {
        this.condition = condition;
        this.sleeper = sleeper;
    }

    /**
     * Returns true as soon as a check passes. Returns false when keepWaiting turns false or the
     * sleeper returns false, for example after an interrupted sleep.
     */
    public final boolean pollUntil(Function0 keepWaiting, Function0 onFirstCheck) {
        if (checkCondition()) {
            return true;
        }
        onFirstCheck.invoke();
        while (((Boolean) keepWaiting.invoke()).booleanValue()) {
            if (checkCondition()) {
                return true;
            }
            Long waitMillis = 1000L; // polling interval, so the wait is not busy
            if (!((Boolean) sleeper.invoke(waitMillis)).booleanValue()) {
                return false;
            }
        }
        return false;
    }

    public final boolean checkCondition() {
        Object result;
        try {
            result = condition.check();
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // A check that throws is treated as met, so a failing condition ends the wait with true
        // instead of propagating the error.
        if (result instanceof Failure) {
            result = Boolean.TRUE;
        }
        return (Boolean) result;
    }
    
}
