// Stands for kotlin.text.Regex: hands on to the real one.
package text;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public final class TextPattern {
    public final Regex regex;

    public TextPattern(String pattern) {
        this.regex = new Regex(pattern);
    }

    public String replace(CharSequence input, Function1 transform) {
        return regex.replace(input, transform);
    }
}
