package ui;

/**
 * The app-config screen: ProviderLambda 5 resolves its AppConfigViewModel. Nothing shows it yet.
 */
public final class ConfigScreen extends androidx.fragment.app.Fragment {
}
