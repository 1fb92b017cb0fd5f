package app.session;

import app.viewmodel2.MainDashboardState;

import kotlin.jvm.functions.Function1;

/**
 * A change the VPN session makes to the dashboard state; kind 4 sets the ping result.
 */
public final class SessionUpdate implements Function1 {
    public final int kind;
    public final String value;

    public SessionUpdate(int kind, String value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object state) {
        // Mask 47 keeps every field but the ping result.
        return MainDashboardState.copy((MainDashboardState) state, null, 0, null, null, value, false, 47);
    }
}
