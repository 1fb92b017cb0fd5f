// Stands for Play services' TelemetryLoggingOptions (apiName is the api name).
package m7;

public final class TelemetryLoggingOptions {
    public final String apiName;

    public TelemetryLoggingOptions(String apiName) {
        this.apiName = apiName;
    }
}
