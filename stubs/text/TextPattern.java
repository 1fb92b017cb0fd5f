// kotlin.text.Regex (readable name)
package text;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public final class TextPattern {
    private final Regex regex;

    public TextPattern(String pattern) {
        this.regex = new Regex(pattern);
    }

    public String replace(CharSequence input, Function1 transform) {
        return regex.replace(input, transform);
    }
}
