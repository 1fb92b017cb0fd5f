package app.text.input;

/**
 * Describes an error for the log: its type and message.
 */
public final class ErrorText {
    public static String describe(Throwable throwable) {
        return throwable.toString();
    }
}
