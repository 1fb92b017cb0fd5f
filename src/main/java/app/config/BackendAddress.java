package app.config;

/**
 * Where the backend is: the settings "backend.host" and "backend.port" (system properties), this
 * machine by default.
 */
public final class BackendAddress {
    public static String host = System.getProperty("backend.host", "127.0.0.1");
    public static int port = Integer.getInteger("backend.port", 50051);
    // The HTTP API of the account backend.
    public static String apiUrl = System.getProperty("backend.api", "http://127.0.0.1:8080");

    private BackendAddress() {
    }
}
