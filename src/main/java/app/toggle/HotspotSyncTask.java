/*
 * A Function0 that HotspotController.setEnabled builds and runs at once; invoke picks start or
 * stop from enable and returns Unit.
 */
package app.toggle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Turns the hotspot proxy on or off.
 */
public final class HotspotSyncTask implements Function0 {
    public final HotspotController controller;
    public final boolean enable;

    public HotspotSyncTask(HotspotController controller, boolean enable) {
        this.controller = controller;
        this.enable = enable;
    }

    @Override
    public final Object invoke() {
        // start marks the store ACTIVATING before launching the service, while stop keeps the
        // current isEnabled under DEACTIVATING.
        if (enable) {
            controller.start();
        } else {
            controller.stop();
        }
        return Unit.INSTANCE;
    }
}
