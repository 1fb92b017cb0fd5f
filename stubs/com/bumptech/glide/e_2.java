// Stands for kotlin.ranges helpers merged under a Glide name (renamed; f is coerceIn(value, 0, max), s is until).
package com.bumptech.glide;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class e_2 {
    public static int f(int value, int maximumValue) {
        return RangesKt.coerceIn(value, 0, maximumValue);
    }

    public static IntRange s(int start, int end) {
        return RangesKt.until(start, end);
    }
}
