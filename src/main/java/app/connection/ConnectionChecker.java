package app.connection;

/**
 * Checks the connection through its probe.
 */
public final class ConnectionChecker {
    public final ConnectionProbe connectionProbe;

    public ConnectionChecker(ConnectionProbe connectionProbe) {
        this.connectionProbe = connectionProbe;
    }
}
