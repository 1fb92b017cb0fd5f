package app.viewmodel2;

import app.connection.DispatchFunction;
import app.dispatch3.EventDispatcher;
import app.log.LogStore;
import kotlin.jvm.internal.Intrinsics;
import app.task2.CoreTask;
import app.tile.TileSubscription;
import app.toggle.AirplaneModeController;
import app.toggle.HotspotController;

/**
 * Groups the airplane-mode and hotspot controls with the current device snapshot.
 */
public final class DeviceStateController {

    public final AirplaneModeController airplaneModeController;
    public final HotspotController hotspotController;
    public final LogStore logger;
    public final CoreTask stateHolder;
    public final DispatchFunction networkMonitor;
    public final EventDispatcher wifiMonitor;
    public MainDeviceState deviceState;
    public TileSubscription pendingAirplane;
    public TileSubscription pendingHotspot;

    public DeviceStateController(AirplaneModeController airplaneModeController2, HotspotController hotspotController2, LogStore logStore, CoreTask coreTask, DispatchFunction dispatchFunction, EventDispatcher eventDispatcher) {
        Intrinsics.checkNotNullParameter(airplaneModeController2, "airplaneModeController");
        Intrinsics.checkNotNullParameter(hotspotController2, "hotspotController");
        // Only the first three dependencies are checked. stateHolder, networkMonitor and
        // wifiMonitor may be null.
        Intrinsics.checkNotNullParameter(logStore, "logger");
        this.airplaneModeController = airplaneModeController2;
        this.hotspotController = hotspotController2;
        this.logger = logStore;
        this.stateHolder = coreTask;
        this.networkMonitor = dispatchFunction;
        this.wifiMonitor = eventDispatcher;
        // Starts from the default snapshot: INACTIVE and STOPPED, with every flag false.
        // pendingAirplane and pendingHotspot start null.
        this.deviceState = new MainDeviceState();
    }
}
