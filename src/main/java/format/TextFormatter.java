package format;

/**
 * How an app text is shown; a text without one is plain.
 */
public enum TextFormatter {
    Html;

    /** The HTML text as plain text. */
    public String format(String value) {
        return android.text.Html.fromHtml(value, android.text.Html.FROM_HTML_MODE_COMPACT).toString();
    }
}
