// Stands for Play services' TelemetryLoggingOptions (b is the api name).
package m7;

public final class r_2 {
    public final String b;

    public r_2(String b) {
        this.b = b;
    }
}
