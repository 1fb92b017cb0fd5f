// Stands for Play services' TelemetryLoggingOptions (apiName is the api name).
package com.google.android.gms.common.internal;

public final class TelemetryLoggingOptions {
    public final String apiName;

    public TelemetryLoggingOptions(String apiName) {
        this.apiName = apiName;
    }
}
