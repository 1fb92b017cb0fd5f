// Stands for gRPC's StatusOr: an error status or a value.
package resolve;

public final class StatusOrValue {
    public final ResolveStatus status;
    public final Object value;

    public StatusOrValue(ResolveStatus status, Object value) {
        this.status = status;
        this.value = value;
    }
}
