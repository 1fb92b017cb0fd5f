// kotlin.text.StringsKt (renamed; H is isBlank)
package app.regex;

public final class StringsKt {
    public static boolean H(CharSequence value) {
        return kotlin.text.StringsKt.isBlank(value);
    }
}
