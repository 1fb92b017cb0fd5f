package app.toggle;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's current network, as the connectivity service reports it.
 */
public final class DeviceNetworkInfo {
    public final Context context;

    public DeviceNetworkInfo(Context context) {
        this.context = context;
    }

    /** Null without an active network. */
    public final NetworkInfo getNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
