// Stands for gRPC's StatusOr: an error status or a value.
package resolve;

import io.grpc.Status;

public final class StatusOrValue {
    public final Status status;
    public final Object value;

    public StatusOrValue(Status status, Object value) {
        this.status = status;
        this.value = value;
    }
}
