// kotlin.Result.Failure (readable name): the value of a failed result
package lang;

public class CancellationMarker implements java.io.Serializable {
    public final Throwable exception;

    public CancellationMarker(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
