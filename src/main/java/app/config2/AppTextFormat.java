package app.config2;

import text.TextPattern;

/**
 * Matches one printf placeholder: an optional "n$" or "<" index, flags, width, precision and the
 * conversion.
 */
public final class AppTextFormat {
    public static final TextPattern PATTERN = new TextPattern("%(\\d+\\$|<)?([-#+ 0,(]*)(\\d+)?(\\.\\d+)?([a-zA-Z])");

    private AppTextFormat() {
    }
}
