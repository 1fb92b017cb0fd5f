// Stands for Play services' Preconditions.checkNotNull.
package com.google.android.gms.common.internal;

public final class Preconditions {
    /**
     * Returns Object, unlike the generic checkNotNull in Play services, so callers must cast the
     * result.
     */
    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
