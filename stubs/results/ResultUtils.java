// kotlin.Result.exceptionOrNull (readable name): the exception of a failed result, else null
package results;

import kotlin.Result.Failure;

public final class ResultUtils {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
