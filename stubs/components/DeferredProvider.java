// Stands for firebase-components' OptionalProvider: a provider set once, with the handler waiting for it.
package components;

import inject.ProviderHandler;
import inject.ValueProvider;

public final class DeferredProvider {
    public static final ValueProvider EMPTY = () -> null;
    public ProviderHandler pendingHandler;
    public volatile ValueProvider delegate;

    public DeferredProvider(ProviderHandler pendingHandler, ValueProvider delegate) {
        this.pendingHandler = pendingHandler;
        this.delegate = delegate;
    }
}
