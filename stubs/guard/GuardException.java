// Stands for datatransport's SynchronizationException: the store's lock could not be taken.
package guard;

public final class GuardException extends RuntimeException {
    public GuardException(String message, Throwable cause) {
        super(message, cause);
    }
}
