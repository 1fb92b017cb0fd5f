/*
 * Holds four collaborators, each passed to the constructor and stored in a final field: the
 * hotspot controller, the device network info, the notifier and the connection checker (which
 * wraps a probe). It has no behaviour of its own, so users read the fields directly.
 */
package app.connection;

import app.notifier.AppNotifier;
import app.toggle.DeviceNetworkInfo;
import app.toggle.HotspotController;

/**
 * Ties the hotspot, the network and the connection checks together.
 */
public final class ConnectionManager {
    public final HotspotController hotspotController;
    public final DeviceNetworkInfo deviceNetworkInfo;
    public final AppNotifier appNotifier;
    public final ConnectionChecker connectionChecker;

    public ConnectionManager(HotspotController hotspotController, DeviceNetworkInfo deviceNetworkInfo, AppNotifier appNotifier, ConnectionChecker connectionChecker) {
        this.hotspotController = hotspotController;
        this.deviceNetworkInfo = deviceNetworkInfo;
        this.appNotifier = appNotifier;
        this.connectionChecker = connectionChecker;
    }
}
