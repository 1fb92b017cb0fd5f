package app.config;

/**
 * Where the backend is: the settings "backend.host" and "backend.port" (system properties), this
 * machine by default; "backend.api" is the base URL of its HTTP account API (device, user).
 */
public final class PreferenceKeys {
    public static String host = System.getProperty("backend.host", "127.0.0.1");
    public static int port = Integer.getInteger("backend.port", 50051);
    public static String apiUrl = System.getProperty("backend.api", "http://" + host + ":8080");

    private PreferenceKeys() {
    }
}
