// kotlin.ResultKt (readable name; failure is createFailure)
package results;

import lang.CancellationMarker;

public final class ResultUtils {
    public static Object failure(Throwable exception) {
        return new CancellationMarker(exception);
    }
}
