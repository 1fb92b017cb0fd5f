/*
 * Immutable value holding one retry outcome: the next failure count, the delay before the retry,
 * and whether a recovery action should run. Equality, hashing and text all use these three fields.
 */
package app.signal;

public final class RetryDecision {

    public final int nextFailureCount;

    public final long delayMillis;

    public final boolean shouldTriggerRecoveryAction;

    public RetryDecision(int nextFailureCount, long delayMillis, boolean shouldTriggerRecoveryAction) {
        
        this.nextFailureCount = nextFailureCount;
        this.delayMillis = delayMillis;
        this.shouldTriggerRecoveryAction = shouldTriggerRecoveryAction;
        
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetryDecision)) {
            return false;
        }
        RetryDecision that = (RetryDecision) obj;
        // Two decisions are equal only when all three fields match exactly.
        if (nextFailureCount == that.nextFailureCount) {
            if (delayMillis == that.delayMillis) {
                if (shouldTriggerRecoveryAction == that.shouldTriggerRecoveryAction) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold. With count 2, delay 0 and false, the hash is
        // (2*31+0)*31+1237 = 3159.
        int hash = (Integer.hashCode(nextFailureCount) * 31) + Long.hashCode(delayMillis);
        return hash * 31 + Boolean.hashCode(shouldTriggerRecoveryAction);
    }

    @Override
    public final String toString() {
        return "RetryDecision(nextFailureCount=" + nextFailureCount
                + ", delayMillis=" + delayMillis
                + ", shouldTriggerRecoveryAction=" + shouldTriggerRecoveryAction + ")";
    }
    
}
