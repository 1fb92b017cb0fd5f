/*
 * Keeps the collaborators for the airplane-mode and hotspot toggles, a log store and three
 * monitors, alongside the current device state and two pending tile subscriptions. Only
 * deviceState and the two pending fields can be reassigned. The other fields are fixed at
 * construction.
 */
package app.viewmodel2;

import app.connection.DispatchFunction;
import app.dispatch3.EventDispatcher;
import app.log.LogStore;
import kotlin.jvm.internal.Intrinsics;
import app.task2.CoreTask;
import app.tile.TileSubscription;
import app.toggle.AirplaneModeController;
import app.toggle.HotspotController;

public final class DeviceStateController {

    public final AirplaneModeController airplaneModeController;
    public final HotspotController hotspotController;
    public final LogStore logger;
    public final CoreTask stateHolder;
    public final DispatchFunction networkMonitor;
    public final EventDispatcher wifiMonitor;
    public MainDeviceState deviceState;
    /**
     * Both pending subscriptions start as null and are not set by the constructor.
     */
    public TileSubscription pendingAirplane;
    public TileSubscription pendingHotspot;

    public DeviceStateController(AirplaneModeController airplaneModeController, HotspotController hotspotController, LogStore logger, CoreTask stateHolder, DispatchFunction networkMonitor, EventDispatcher wifiMonitor) {
        Intrinsics.checkNotNullParameter(airplaneModeController, "airplaneModeController");
        Intrinsics.checkNotNullParameter(hotspotController, "hotspotController");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.airplaneModeController = airplaneModeController;
        this.hotspotController = hotspotController;
        this.logger = logger;
        // stateHolder, networkMonitor and wifiMonitor are not null-checked, so any of them may be
        // null.
        this.stateHolder = stateHolder;
        this.networkMonitor = networkMonitor;
        this.wifiMonitor = wifiMonitor;
        // Starts from MainDeviceState's defaults: airplane mode "INACTIVE", hotspot "STOPPED" and
        // all three flags false.
        this.deviceState = new MainDeviceState();
    }
}
