/*
 * Starts and stops HotSpotService through the context, addressing it by class; HotspotController
 * sets the store's phase before calling either method.
 */
package app.toggle;

import android.content.Context;
import android.content.Intent;

import com.core.hotspot.service.HotSpotService;

/**
 * Starts and stops the hotspot proxy service.
 */
public final class ServiceGateway {
    public final Context context;

    public ServiceGateway(Context context) {
        this.context = context;
    }

    public final void startHotspot(int port) {
        // The port travels only as the EXTRA_PORT extra, so stopHotspot needs no extras.
        context.startService(new Intent(context, HotSpotService.class).putExtra(HotSpotService.EXTRA_PORT, port));
    }

    public final void stopHotspot() {
        context.stopService(new Intent(context, HotSpotService.class));
    }
}
