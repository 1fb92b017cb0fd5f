// Stands for a Play services RemoteCall (merged; kind 18 logs TelemetryData to the telemetry service).
package com.google.android.gms.common.api.internal;

public final class RemoteCall {
    public final int kind;
    public final Object argument;

    public RemoteCall(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }
}
