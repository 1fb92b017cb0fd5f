// kotlin.text.StringsKt (readable name; replace(old, new, ignoreCase))
package text;

public final class StringReplace {
    public static String replace(String value, String oldValue, String newValue, boolean ignoreCase) {
        return kotlin.text.StringsKt.replace(value, oldValue, newValue, ignoreCase);
    }
}
