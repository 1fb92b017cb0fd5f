package app.toggle;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.NetworkInfo;

import java.net.Inet4Address;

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
     * Type and subtype of the active network, for example "WIFI" or "MOBILE LTE" ("UNKNOWN" for a
     * network without a type name); "NONE" without one.
     */
    public final String describe() {
        NetworkInfo info = getNetworkInfo();
        if (info == null) {
            return "NONE";
        }
        String type = info.getTypeName() != null ? info.getTypeName() : "UNKNOWN";
        String subtype = info.getSubtypeName();
        return subtype == null || subtype.isEmpty() ? type : type + " " + subtype;
    }

    /** The device's IPv4 address on the active network (what the hotspot proxy is reached at); "" without one. */
    public final String localIpAddress() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        LinkProperties link = manager != null ? manager.getLinkProperties(manager.getActiveNetwork()) : null;
        if (link != null) {
            for (LinkAddress address : link.getLinkAddresses()) {
                if (address.getAddress() instanceof Inet4Address) {
                    return address.getAddress().getHostAddress();
                }
            }
        }
        return "";
    }
}
