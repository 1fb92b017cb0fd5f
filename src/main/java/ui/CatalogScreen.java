package ui;

/**
 * The config picker screen: ProviderLambda 6 resolves its CatalogViewModel. Nothing shows it yet.
 */
public final class CatalogScreen extends androidx.fragment.app.Fragment {
}
