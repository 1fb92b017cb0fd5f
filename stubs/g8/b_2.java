// Stands for a Play services Api.AbstractClientBuilder (merged; kind 2 builds the client-telemetry connector).
package g8;

public final class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
