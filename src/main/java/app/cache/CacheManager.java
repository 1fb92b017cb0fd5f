package app.cache;

import android.content.Context;
import android.content.Intent;

import com.alrevex.service.XrayVpnService;
import com.selnoza.service.HysteriaService;
import com.taldalio.service.SshVpnService;

import com.tencent.mmkv.MMKV;

import java.io.File;

/**
 * The app's local stores: init starts the key-value store the catalog, settings and texts are kept
 * in; clear empties the cache folder.
 */
public final class CacheManager {
    public static void init(Context context) {
        MMKV.initialize(context);
    }

    // Each VPN service ends its session on the STOP action; stopService would leave an established
    // VPN service running, as the system keeps it bound.
    public static void stop(Context context) {
        for (Class<?> service : new Class<?>[] {XrayVpnService.class, SshVpnService.class, HysteriaService.class}) {
            context.startService(new Intent(context, service).setAction("com.quatanix.vpn.action.STOP"));
        }
    }

    public final void clear(Context context) {
        File[] files = context.getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
