// kotlin.text.StringsKt (renamed; v is startsWith(prefix, ignoreCase))
package app.regex;

import kotlin.text.StringsKt;

public final class s_2 {
    public static boolean v(String value, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(value, prefix, ignoreCase);
    }
}
