// Stands for gRPC's NameResolver.Listener2.
package resolve;

public interface ResolveListener {
    void onResult(ResolveResult result);
}
