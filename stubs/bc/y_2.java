// Stands for gRPC's ClientStreamListener (u is closed, b is onReady).
package bc;

import io.grpc.Metadata;
import io.grpc.Status;

public interface y_2 {
    void u(Status status, x_2 progress, Metadata trailers);

    void b();
}
