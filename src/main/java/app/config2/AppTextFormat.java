package app.config2;

import kotlin.text.Regex;

/**
 * Matches one printf placeholder: an optional "n$" or "<" index, flags, width, precision and the
 * conversion.
 */
public final class AppTextFormat {
    public static final Regex PATTERN = new Regex("%(\\d+\\$|<)?([-#+ 0,(]*)(\\d+)?(\\.\\d+)?([a-zA-Z])");

    private AppTextFormat() {
    }
}
