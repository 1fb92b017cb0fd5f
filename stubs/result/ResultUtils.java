// kotlin.ResultKt (readable name; failure is createFailure)
package result;

public final class ResultUtils {
    public static Object failure(Throwable exception) {
        return results.ResultUtils.failure(exception);
    }
}
