package app.viewmodel2;

import androidx.lifecycle.MutableLiveData;

import app.dispatch4.MainThread;

/**
 * The main view model's one-time commands: dashboard commands for the screen and its dialogs, and
 * VPN actions for the activity. Each goes out wrapped in a ConsumableEvent on the main thread.
 */
public final class ActionDispatcher {
    public final MutableLiveData events = new MutableLiveData();
    public final MutableLiveData vpnActions = new MutableLiveData();
    // Check-user progress: each step as an event, and the latest one.
    public final MutableLiveData commandEvents = new MutableLiveData();
    public final MutableLiveData commandState = new MutableLiveData();

    public final void dispatch(VpnAction action) {
        MainThread.runOnMainThread(new PostEventAction(vpnActions, action, 0));
    }
}
