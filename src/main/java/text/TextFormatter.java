package text;

import android.text.Html;

/**
 * Dialog texts are HTML, as the app texts are.
 */
public final class TextFormatter {
    public static CharSequence format(CharSequence text) {
        return Html.fromHtml(String.valueOf(text), Html.FROM_HTML_MODE_COMPACT);
    }
}
