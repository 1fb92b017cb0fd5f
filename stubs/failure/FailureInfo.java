// Stands for a library failure record (library unidentified): the error.
package failure;

public final class FailureInfo {
    public final Throwable error;

    public FailureInfo(Throwable error) {
        this.error = error;
    }
}
