// Stands for gRPC's ClientStreamListener (u is closed, b is onReady).
package bc;

public interface y_2 {
    void u(zb.o1_2 status, x_2 progress, zb.z0_2 trailers);

    void b();
}
