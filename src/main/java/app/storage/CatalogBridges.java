package app.storage;

/**
 * The catalog view model as the page's config bridges reach it.
 */
public final class CatalogBridges {
    public final Object viewModel;

    public CatalogBridges(Object viewModel) {
        this.viewModel = viewModel;
    }
}
