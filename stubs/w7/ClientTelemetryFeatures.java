// Stands for Play services' client-telemetry feature list (common.internal.service.zad).
package w7;

import j7.Feature;

public final class ClientTelemetryFeatures {
    public static final Feature CLIENT_TELEMETRY = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] ALL = {CLIENT_TELEMETRY};
}
