// Stand-in for Play services' GoogleApi.Settings (readable name).
package api;

public final class ApiSettings {
    public static final ApiSettings DEFAULT_SETTINGS = new ApiSettings();
}
