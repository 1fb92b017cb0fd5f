/*
 * Bundles the main screen's helpers into one object that is passed as a whole: the hotspot
 * controller, action handler, device network info, notifier and view binder. Each is stored
 * unchanged in a final field, with no checks and no behaviour of its own.
 */
package app.connection;

import app.notifier.AppNotifier;
import app.startup.ActionHandler;
import app.toggle.DeviceNetworkInfo;
import app.toggle.HotspotController;

/**
 * What the main screen needs besides the view models: the device bridges' helpers and the view binder.
 */
public final class ScreenDependencies {
    public final HotspotController hotspotController;
    public final ActionHandler actionHandler;
    public final DeviceNetworkInfo deviceNetworkInfo;
    public final AppNotifier appNotifier;
    public final ViewBinder viewBinder;

    public ScreenDependencies(HotspotController hotspotController, ActionHandler actionHandler, DeviceNetworkInfo deviceNetworkInfo,
                           AppNotifier appNotifier, ViewBinder viewBinder) {
        this.hotspotController = hotspotController;
        this.actionHandler = actionHandler;
        this.deviceNetworkInfo = deviceNetworkInfo;
        this.appNotifier = appNotifier;
        this.viewBinder = viewBinder;
    }
}
