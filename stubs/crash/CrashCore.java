// Stands for Crashlytics' CrashlyticsCore (its controller).
package crash;

public final class CrashCore {
    public final CrashController controller;

    public CrashCore(CrashController controller) {
        this.controller = controller;
    }
}
