package app.settings;

/**
 * The names of the app settings.
 */
public enum SettingsKey {
    AppOdeal
}
