// kotlin.text.StringsKt (readable name; lastIndexOf with its default-argument mask)
package text;

public final class Strings {
    public static int lastIndexOf(CharSequence value, char c, int startIndex, int mask) {
        return kotlin.text.StringsKt.lastIndexOf(value, c, (mask & 2) != 0 ? value.length() - 1 : startIndex, false);
    }
}
