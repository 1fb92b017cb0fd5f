package vpn.notification;

import app.config2.MessageTemplates;
import app.state.ConnectionState;

/**
 * The notification's status line for each connection state.
 */
public final class StateLabels {
    public static String labelFor(ConnectionState state) {
        return MessageTemplates.get(state.messageKey()).value;
    }
}
