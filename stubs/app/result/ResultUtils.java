// kotlin.ResultKt (readable name; report is createFailure: the failure is kept as a value, not thrown)
package app.result;

public final class ResultUtils {
    public static Object report(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
