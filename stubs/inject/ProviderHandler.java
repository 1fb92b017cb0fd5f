// Stands for firebase-components' Deferred.DeferredHandler.
package inject;

public interface ProviderHandler {
    void onAvailable(ValueProvider provider);
}
