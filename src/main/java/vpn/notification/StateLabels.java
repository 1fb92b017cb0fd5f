package vpn.notification;

import app.state.ConnectionState;

/**
 * The notification's status line for each connection state.
 */
public final class StateLabels {
    public static String labelFor(ConnectionState state) {
        switch (state) {
            case Connecting:
                return "Connecting";
            case Connected:
                return "Connected";
            case Stopping:
                return "Stopping";
            case NoNetwork:
                return "No network";
            case Auth:
                return "Authenticating";
            case AuthFailed:
                return "Authentication failed";
            default:
                return "Disconnected";
        }
    }
}
