// Stands for Play services measurement's logger: one channel per level (w info, v debug, x verbose, s warn, p error).
package com.google.android.gms.measurement.internal;

import android.util.Log;

public final class v0_2 {
    /** One log channel. */
    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void a(String message) {
            Log.println(priority, "FA", message);
        }

        public void b(String message, Object arg) {
            a(message + ": " + arg);
        }

        public void c(Object arg1, Object arg2, String message) {
            a(message + ": " + arg1 + ", " + arg2);
        }
    }

    public final Channel w = new Channel(Log.INFO);
    public final Channel v = new Channel(Log.DEBUG);
    public final Channel x = new Channel(Log.VERBOSE);
    public final Channel s = new Channel(Log.WARN);
    public final Channel p = new Channel(Log.ERROR);
}
