package app.storage;

/**
 * Hands the catalog view model to the WebView's config bridges.
 */
public final class MmkvStore {
    public final Object viewModel;

    public MmkvStore(Object viewModel) {
        this.viewModel = viewModel;
    }
}
