/*
 * Pairs a receiver with the context it was registered on so cancel can unregister it.
 */
package ipc;

import android.content.BroadcastReceiver;
import android.content.Context;

/**
 * A registered IPC receiver; cancel unregisters it (twice is harmless).
 */
public final class Subscription {
    public final Context context;
    public BroadcastReceiver receiver;

    public Subscription(Context context, BroadcastReceiver receiver) {
        this.context = context;
        this.receiver = receiver;
    }

    public final void cancel() {
        BroadcastReceiver r = receiver;
        // Cleared first so a second cancel finds null and skips unregisterReceiver.
        receiver = null;
        if (r != null) {
            context.unregisterReceiver(r);
        }
    }
}
