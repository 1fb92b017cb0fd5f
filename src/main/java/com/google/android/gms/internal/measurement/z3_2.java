package com.google.android.gms.internal.measurement;

/**
 * App helpers for reading start extras (R8 merged them under this name).
 */
public final class z3_2 {
    /** The value, or null when it is null or blank. */
    public static String s(String value) {
        return value == null || value.trim().isEmpty() ? null : value;
    }

    /** A required value: throws when it is null or blank. */
    public static String l(String value, String fieldName) {
        String v = s(value);
        if (v == null) {
            throw new IllegalArgumentException("Missing " + fieldName);
        }
        return v;
    }
}
