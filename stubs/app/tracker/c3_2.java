// Stands for gRPC's ManagedClientTransport (d is shutdown with a status).
package app.tracker;

import io.grpc.Status;

public interface c3_2 {
    void d(Status status);
}
