// Stands for firebase-components' DependencyCycleException.
package y8;

public final class j_2 extends RuntimeException {
    public j_2(String message) {
        super(message);
    }
}
