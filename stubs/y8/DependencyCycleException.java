// Stands for firebase-components' DependencyCycleException.
package y8;

public final class DependencyCycleException extends RuntimeException {
    public DependencyCycleException(String message) {
        super(message);
    }
}
