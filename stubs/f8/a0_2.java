// Stands for a Play services Api.ClientKey (merged; kind 22 is the client-telemetry key).
package f8;

public final class a0_2 {
    public final int kind;

    public a0_2(int kind) {
        this.kind = kind;
    }
}
