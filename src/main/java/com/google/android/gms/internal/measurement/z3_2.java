package com.google.android.gms.internal.measurement;

import validation.InvalidFieldException;

/** App helpers filed under a library package name. */
public final class z3_2 {

    /** A required profile field: its value, or InvalidFieldException("Invalid <name>") when blank. */
    public static String l(String value, String fieldName) {
        if (value == null || value.trim().isEmpty()) {
            throw new InvalidFieldException("Invalid " + fieldName);
        }
        return value;
    }

    /** An optional profile field: null when blank. */
    public static String s(String value) {
        return value == null || value.trim().isEmpty() ? null : value;
    }
}
