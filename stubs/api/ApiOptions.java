// Stand-in for Play services' Api.ApiOptions (readable name; Play services can't run here).
package api;

public class ApiOptions {
    public static final ApiOptions NO_OPTIONS = new ApiOptions();
}
