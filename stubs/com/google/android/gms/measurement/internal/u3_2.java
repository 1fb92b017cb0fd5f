// Stands for Play services measurement's activity tracker: backgrounded flag n, session p (a ends it, c.c stops).
package com.google.android.gms.measurement.internal;

public final class u3_2 {
    /** Stands for the session timer. */
    public static final class Session {
        /** Stands for its scheduled task (c cancels). */
        public static final class Task {
            public void c() {
            }
        }

        public final Task c = new Task();

        public boolean a(boolean flush, boolean background, long elapsed) {
            return false;
        }
    }

    public final Object k;
    public final Session p = new Session();
    public boolean n;

    public u3_2(Object k) {
        this.k = k;
    }

    public void p() {
    }
}
