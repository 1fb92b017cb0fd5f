// kotlin.Result.Failure (readable name, as lang.CancellationMarker)
package app.core;

public final class CancellationMarker extends lang.CancellationMarker {
    public CancellationMarker(Throwable exception) {
        super(exception);
    }
}
