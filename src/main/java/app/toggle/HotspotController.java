package app.toggle;

import android.content.Context;

import com.core.hotspot.service.HotSpotService;

/**
 * The hotspot sharing: a proxy for the hotspot's clients on proxyPort. Its state is the one the
 * proxy service reports.
 */
public final class HotspotController {
    public final Context context;
    public final ServiceGateway serviceGateway;
    public final ToggleStateStore stateStore = HotSpotService.state;
    public int proxyPort = HotSpotService.DEFAULT_PORT;

    public HotspotController(Context context, ServiceGateway serviceGateway) {
        this.context = context;
        this.serviceGateway = serviceGateway;
    }

    public final void start() {
        stateStore.set(new ToggleState(ToggleState.Phase.ACTIVATING, false));
        serviceGateway.startHotspot(proxyPort);
    }

    public final void stop() {
        stateStore.set(new ToggleState(ToggleState.Phase.DEACTIVATING, stateStore.get().isEnabled));
        serviceGateway.stopHotspot();
    }

    public final void setEnabled(boolean enabled) {
        new HotspotSyncTask(this, enabled).invoke();
    }
}
