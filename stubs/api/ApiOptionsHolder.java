// Stand-in for Play services' Api.ApiOptions.NO_OPTIONS (readable name).
package api;

public final class ApiOptionsHolder {
    public static final ApiOptions NO_OPTIONS = new ApiOptions();
}
