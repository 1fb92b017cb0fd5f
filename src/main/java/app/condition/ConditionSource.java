package app.condition;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.signal.PollingWaiter;
import app.signal.SleepInterruptiblyFunction;

/**
 * The network check a PollingWaiter polls: true while the device has a connected network.
 */
public final class ConditionSource {
    public final ConnectivityManager connectivityManager;

    public ConditionSource(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @SuppressWarnings("deprecation")
    public final Object check() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** A waiter that polls the network every second for the given service. */
    public static PollingWaiter forService(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return new PollingWaiter(new ConditionSource(cm), SleepInterruptiblyFunction.INSTANCE);
    }
}
