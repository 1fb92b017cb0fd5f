package app.settings;

/**
 * One app setting.
 */
public final class SettingsValue {
}
