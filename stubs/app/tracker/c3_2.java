// Stands for gRPC's ManagedClientTransport (d is shutdown with a status).
package app.tracker;

public interface c3_2 {
    void d(zb.o1_2 status);
}
