package app.settings;

import java.util.LinkedHashMap;

/**
 * The settings known so far, by name.
 */
public final class SettingsRegistry {
    public static final LinkedHashMap values = new LinkedHashMap();
}
