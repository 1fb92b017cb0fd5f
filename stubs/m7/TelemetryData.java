// Stands for Play services' TelemetryData.
package m7;

public final class TelemetryData {
}
