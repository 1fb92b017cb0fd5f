// Stands for a Play services RemoteCall (merged; kind 18 logs TelemetryData to the telemetry service).
package j8;

public final class l_2 {
    public final int kind;
    public final Object argument;

    public l_2(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }
}
