// Stands for Crashlytics' Settings (the fetched app settings).
package settings;

public final class AppSettings {
}
