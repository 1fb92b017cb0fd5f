// Stands for a Play services measurement connection runnable holder (its connection).
package f8;

public final class ConnectionRunnable {
    public final Object connection;

    public ConnectionRunnable(Object connection) {
        this.connection = connection;
    }
}
