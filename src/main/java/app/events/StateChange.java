package app.events;

import android.graphics.Color;

import app.state.ConnectionState;
import app.viewmodel2.MainDashboardState;

import kotlin.jvm.functions.Function1;
import vpn.notification.StateLabels;

/**
 * A connection state change applied to the dashboard state (kind 12): the state's text, green
 * while connected and red otherwise.
 */
public final class StateChange implements Function1 {
    public final int kind;
    public final ConnectionState state;

    public StateChange(int kind, ConnectionState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object dashboard) {
        String text = StateLabels.labelFor(state);
        int color = state == ConnectionState.Connected ? Color.GREEN : Color.RED;
        // Mask 60 keeps every field but the state text and its color.
        return MainDashboardState.copy((MainDashboardState) dashboard, text, color, null, null, null, false, 60);
    }
}
