package com.google.android.gms.internal.measurement;

/** App helpers filed under a library package name. */
public final class e5_2 {
    /** The device id (lateinit): set once at start, read by the device record and its bridge. */
    public static String l;
}
