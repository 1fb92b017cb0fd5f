// Stands for Play services measurement's activity tracker: backgrounded flag, session (end ends it, task.cancel
// stops).
package com.google.android.gms.measurement.internal;

public final class ActivityTracker {
    /** Stands for the session timer. */
    public static final class Session {
        /** Stands for its scheduled task (cancel cancels). */
        public static final class Task {
            public void cancel() {
            }
        }

        public final Task task = new Task();

        public boolean end(boolean flush, boolean background, long elapsed) {
            return false;
        }
    }

    public final Object scion;
    public final Session session = new Session();
    public boolean backgrounded;

    public ActivityTracker(Object scion) {
        this.scion = scion;
    }

    public void checkOnWorkerThread() {
    }
}
