/*
 * Holds the context, the airplane-mode and hotspot controllers and an airplaneModeAllowed supplier
 * side by side; the constructor only stores them, and no method here acts on them.
 */
package app.toggle;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * The device toggles kept together with the airplane-mode setting (APP_AIRPLANE_MODE).
 */
public final class ToggleCoordinator {
    public final Context context;
    public final AirplaneModeController airplaneModeController;
    public final HotspotController hotspotController;
    /**
     * A Function0, like AirplaneModeController's stepTimeout; nothing in this class invokes it.
     */
    public final Function0 airplaneModeAllowed;

    public ToggleCoordinator(Context context, AirplaneModeController airplaneModeController, HotspotController hotspotController, Function0 airplaneModeAllowed) {
        this.context = context;
        this.airplaneModeController = airplaneModeController;
        this.hotspotController = hotspotController;
        this.airplaneModeAllowed = airplaneModeAllowed;
    }
}
