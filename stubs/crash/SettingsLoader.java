// Stands for Crashlytics' controller parts used at crash time. Crashlytics does not run here: nothing is sent.
package crash;

import com.google.android.gms.tasks.Task;

public final class SettingsLoader {
    /** Stands for the reporting coordinator's sendReports. */
    public interface ReportLoader {
        Task load(Object executor, String appId);
    }

    /** Stands for the app data (appId). */
    public static final class Config {
        public final String appId;

        public Config(String appId) {
            this.appId = appId;
        }
    }

    public final ReportLoader loader;
    public final Config config;

    public SettingsLoader(ReportLoader loader, Config config) {
        this.loader = loader;
        this.config = config;
    }

    public static Task logExceptionEvent(SettingsLoader settings) {
        return Task.forResult(null);
    }
}
