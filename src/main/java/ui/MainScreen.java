package ui;

/**
 * The main screen as a fragment: ProviderLambda 7 resolves its MainViewModel. MainActivity shows
 * app.connection.MainScreen instead, which is handed its view models; nothing shows this one.
 */
public final class MainScreen extends androidx.fragment.app.Fragment {
}
