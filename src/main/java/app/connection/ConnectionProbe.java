package app.connection;

/**
 * Checks whether the network is reachable.
 */
public final class ConnectionProbe {
}
