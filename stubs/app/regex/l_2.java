// kotlin.text.StringsKt (renamed; Q split(vararg delimiters), M removePrefix, y contains)
package app.regex;

import java.util.List;
import kotlin.text.StringsKt;

public final class l_2 {
    public static List<String> Q(String value, char[] delimiters) {
        return StringsKt.split(value, delimiters, false, 0);
    }

    public static String M(String value, String prefix) {
        return StringsKt.removePrefix(value, prefix);
    }

    public static boolean y(String value, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(value, other, ignoreCase);
    }
}
