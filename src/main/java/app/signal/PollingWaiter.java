package app.signal;

import app.condition.ConditionSource;

import bd.l_2;

import mc.h_2;

public final class PollingWaiter {

    public final ConditionSource condition;

    public final l_2 sleeper;

    public PollingWaiter(ConditionSource condition, l_2 sleeper) {
        this.condition = condition;
        this.sleeper = sleeper;
    }

    /**
     * Returns true as soon as the condition holds. Returns false when keepWaiting turns false or a
     * sleep is interrupted. onFirstCheck runs once, and only if the first check fails.
     */
    public final boolean pollUntil(bd.a_2 keepWaiting, bd.a_2 onFirstCheck) {
        if (checkCondition()) {
            return true;
        }
        onFirstCheck.a();
        while (((Boolean) keepWaiting.a()).booleanValue()) {
            if (checkCondition()) {
                return true;
            }
            Long waitMillis = 1000L; // polling interval, so the wait is not busy
            if (!((Boolean) sleeper.j(waitMillis)).booleanValue()) {
                return false;
            }
        }
        return false;
    }

    public final boolean checkCondition() {
        Object obj;
        ConditionSource source = condition;
        try {
            obj = source.check();
        } catch (Throwable e) {
            obj = s7.a_2.d(e);
        }
        if (obj instanceof h_2) {
            obj = Boolean.TRUE;
        }
        return (Boolean) obj;
    }
    
}
