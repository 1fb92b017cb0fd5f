package app.config2;

/**
 * The type of a remote app setting; the backend names it in each entry's kind.
 */
public enum AppConfigKind {
    Image,
    Select,
    Color,
    Number,
    Boolean,
    String,
    Html
}
