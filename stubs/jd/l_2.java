// kotlin.text.StringsKt (renamed; K is padStart(length) with the default pad char)
package jd;

import kotlin.text.StringsKt;

public final class l_2 {
    public static String K(int length, String value) {
        return StringsKt.padStart(value, length, ' ');
    }
}
