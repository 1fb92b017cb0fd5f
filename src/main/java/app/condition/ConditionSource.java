package app.condition;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The network condition PollingWaiter waits for: check() is true while the active network is connected.
 */
public final class ConditionSource {

    public final ConnectivityManager connectivity;

    public ConditionSource(Context context) {
        this.connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public final Object check() {
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
