// Stands for Play services' client-telemetry feature list.
package com.google.android.gms.common.internal.service;

import com.google.android.gms.common.Feature;


public final class ClientTelemetryFeatures {
    public static final Feature CLIENT_TELEMETRY = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] ALL = {CLIENT_TELEMETRY};
}
