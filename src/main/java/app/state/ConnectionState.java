package app.state;

import app.config2.AppTextKey;

import java.util.Locale;

/**
 * The VPN connection state, shared by the services, the notification, the tile and the UI. Each
 * state has an app text (messageKey) with its English name as the fallback.
 */
public enum ConnectionState {
    Disconnected("Disconnected"),
    Connecting("Connecting"),
    Connected("Connected"),
    Stopping("Stopping"),
    NoNetwork("No network"),
    Auth("Authenticating"),
    AuthFailed("Authentication failed");

    private final AppTextKey key;

    ConnectionState(String label) {
        this.key = new AppTextKey("TEXT_STATE_" + name().toUpperCase(Locale.ROOT), label);
    }

    public final AppTextKey messageKey() {
        return key;
    }
}
