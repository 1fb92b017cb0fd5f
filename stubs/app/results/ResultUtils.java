// kotlin.ResultKt (readable name; failureOf is createFailure)
package app.results;

import app.core.CancellationMarker;

public final class ResultUtils {
    public static Object failureOf(Throwable exception) {
        return new CancellationMarker(exception);
    }
}
