package app.viewmodel2;

import androidx.lifecycle.b0_2;

import app.dispatch4.MainThread;

/**
 * The main view model's one-time commands: dashboard commands for the screen and its dialogs, and
 * VPN actions for the activity. Each goes out wrapped in a ConsumableEvent on the main thread.
 */
public final class ActionDispatcher {
    public final b0_2 events = new b0_2();
    public final b0_2 vpnActions = new b0_2();
    // Check-user progress: each step as an event, and the latest one.
    public final b0_2 commandEvents = new b0_2();
    public final b0_2 commandState = new b0_2();

    public final void dispatch(VpnAction action) {
        MainThread.runOnMainThread(new PostEventAction(vpnActions, action, 0));
    }
}
