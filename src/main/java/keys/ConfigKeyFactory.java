package keys;

import app.config2.AppConfigKey;
import app.config2.AppConfigKind;

/**
 * Short forms for the number and on/off keys of AppConfigKeys.
 */
public final class ConfigKeyFactory {
    private ConfigKeyFactory() {
    }

    public static AppConfigKey intKey(int fallback, String name) {
        return new AppConfigKey(name, AppConfigKind.Number, fallback);
    }

    public static AppConfigKey boolKey(String name, boolean fallback) {
        return new AppConfigKey(name, AppConfigKind.Boolean, fallback);
    }
}
