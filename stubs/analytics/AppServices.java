// Stands for Play services measurement's service object (its logger and the initialization check).
package analytics;

public final class AppServices {
    public final ServiceLogger logger = new ServiceLogger();

    public static void ensureInitialized(ServiceLogger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
