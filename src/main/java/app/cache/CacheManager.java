package app.cache;

import android.content.Context;
import android.content.Intent;

import app.vpn2.XrayCoreManager;

import com.alrevex.service.XrayVpnService;
import com.selnoza.service.HysteriaService;
import com.taldalio.service.SshVpnService;
import ssh.SshTunnelManager;

import com.tencent.mmkv.MMKV;

import java.io.File;

/**
 * The app's local stores: init starts the key-value store the catalog, settings and texts are kept
 * in; stop ends the VPN engines' sessions; clear empties the cache folder.
 */
public final class CacheManager {
    public static void init(Context context) {
        MMKV.initialize(context);
    }

    // A running Xray or SSH engine ends its session on its STOP action (stopService alone would leave
    // the tunnel up); the Hysteria service ends its tunnel when it is destroyed.
    public static void stop(Context context) {
        if (XrayCoreManager.INSTANCE.getService() != null) {
            context.startService(new Intent(context, XrayVpnService.class).setAction("com.quatanix.vpn.action.STOP"));
        }
        if (SshTunnelManager.INSTANCE.getService() != null) {
            context.startService(new Intent(context, SshVpnService.class).setAction("com.quatanix.vpn.action.STOP"));
        }
        context.stopService(new Intent(context, HysteriaService.class));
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
