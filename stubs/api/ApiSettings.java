// Stand-in for Play services' GoogleApi.Settings (readable name); DEFAULT is DEFAULT_SETTINGS.
package api;

public final class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings();
}
