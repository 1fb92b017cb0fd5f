package format;

/**
 * How an app text is shown; a text without one is plain.
 */
public enum TextFormatter {
    Html
}
