package app.state;

/**
 * The VPN connection state, shared by the services, the notification, the tile and the UI.
 */
public enum ConnectionState {
    Disconnected,
    Connecting,
    Connected,
    Stopping,
    NoNetwork,
    Auth,
    AuthFailed
}
