// Stands for Crashlytics' uncaught-exception continuation owner (CrashlyticsController).
package crash;

public final class CrashHandler {
    public final SettingsLoader settings;

    public CrashHandler(SettingsLoader settings) {
        this.settings = settings;
    }
}
