// Stands for kotlin.text.StringsKt.replace(String, String, String, boolean): hands on to it.
package text;

import kotlin.text.StringsKt;

public final class StringReplace {
    private StringReplace() {
    }

    public static String replace(String s, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(s, oldValue, newValue, ignoreCase);
    }
}
