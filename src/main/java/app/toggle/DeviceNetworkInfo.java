package app.toggle;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's active network, as the bridges and the device-info log lines show it.
 */
public final class DeviceNetworkInfo {
    public final Context context;

    public DeviceNetworkInfo(Context context) {
        this.context = context;
    }

    public final NetworkInfo getNetworkInfo() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager != null ? manager.getActiveNetworkInfo() : null;
    }

    /**
     * Type and subtype of the active network, for example "WIFI" or "MOBILE LTE"; "NONE" without one.
     */
    public final String describe() {
        NetworkInfo info = getNetworkInfo();
        if (info == null) {
            return "NONE";
        }
        String subtype = info.getSubtypeName();
        return subtype == null || subtype.isEmpty() ? info.getTypeName() : info.getTypeName() + " " + subtype;
    }
}
