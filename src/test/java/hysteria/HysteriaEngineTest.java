/*
 * Drives the Hysteria start path on a Robolectric VpnService. startHysteria gets a profile and two
 * callbacks, and the test reads back the JSON config that the HysteriaCore singleton kept. A
 * server with port 0 must throw before any config is kept. A HysteriaTunnel is started and stopped
 * to see its descriptor, session and tun2socks runner cleared. The shadowed builder lets establish
 * give a descriptor on a host with no VPN system service, and SshVpnServiceTest uses the same
 * shadow through its Config annotation.
 */
package hysteria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import app.log.StatusLog;
import com.bumptech.glide.AppHelpers;
import engine.HysteriaCore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.Collections;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import tun.HysteriaTunnel;

/**
 * The Hysteria engine's parts under the service: the core stand-in gets the client config built from a
 * hand-made profile and reports ready, a bad server is refused, and the TUN is built and torn down.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HysteriaEngineTest.ShadowVpnBuilder.class)
public class HysteriaEngineTest {
    /** The host has no VPN system service: the builder hands out one end of a pipe as the TUN. */
    @Implements(VpnService.Builder.class)
    public static class ShadowVpnBuilder {
        /**
         * Robolectric fills this with the builder being shadowed, so the overridden methods can
         * return it and chained builder calls keep working.
         */
        @RealObject
        VpnService.Builder builder;

        @Implementation
        protected VpnService.Builder addDisallowedApplication(String packageName) {
            // Any package name is accepted and nothing is recorded; the builder comes back
            // unchanged.
            return builder;
        }

        @Implementation
        protected ParcelFileDescriptor establish() throws java.io.IOException {
            // Only the read end of a new pipe is returned and the write end is not held, so
            // nothing is ever written into this TUN.
            return ParcelFileDescriptor.createPipe()[0];
        }
    }

    /**
     * Only the server address varies; the other values come back in the assertions below: "true"
     * as tls.insecure, "50 mbps" as bandwidth.down and 1500 as the tun2socks MTU.
     */
    private static HysteriaConfig profile(String server) {
        return new HysteriaConfig("Hand-made", server, "secret", "sni.example.test", "true", "10 mbps", "50 mbps",
                null, null, null, Collections.emptyList(), 1500);
    }

    @After
    public void tearDown() {
        // HysteriaCore is one shared INSTANCE, so without this stop a config kept by one test
        // could still be there when badServerIsRefused checks that it is null.
        HysteriaCore.INSTANCE.stop();
    }

    @Test
    public void coreGetsTheProfileAndReportsReady() throws Exception {
        VpnService service = Robolectric.buildService(VpnService.class).create().get();
        // A one-element array, because the anonymous callback can write into its contents but
        // cannot assign a captured local.
        boolean[] ready = {false};
        AppHelpers.startHysteria(service, profile("hy.example.test:443"), new Function0() {
            @Override
            public Object invoke() {
                ready[0] = true;
                return kotlin.Unit.INSTANCE;
            }
        }, new Function1() {
            @Override
            public Object invoke(Object packageName) {
                return kotlin.Unit.INSTANCE;
            }
        });
        // Checked right after the call with no wait, so the ready callback has to run before
        // startHysteria returns.
        assertTrue(ready[0]);
        JSONObject config = HysteriaCore.INSTANCE.getConfig();
        assertEquals("hy.example.test:443", config.getString("server"));
        assertEquals("secret", config.getString("auth"));
        assertEquals("sni.example.test", config.getJSONObject("tls").getString("sni"));
        assertTrue(config.getJSONObject("tls").getBoolean("insecure"));
        assertEquals("50 mbps", config.getJSONObject("bandwidth").getString("down"));
    }

    @Test
    public void badServerIsRefused() throws Exception {
        VpnService service = Robolectric.buildService(VpnService.class).create().get();
        try {
            AppHelpers.startHysteria(service, profile("hy.example.test:0"), new Function0() {
                @Override
                public Object invoke() {
                    fail("a refused config must not report ready");
                    return null;
                }
            }, null);
            // The exclusion callback is null here; if it were called before the port check, a
            // NullPointerException would escape the catch and the test would fail.
            fail("port 0 must be refused");
        } catch (IllegalArgumentException e) {
            assertEquals("invalid server hy.example.test:0", e.getMessage());
        }
        // A refused profile leaves no config behind in the core.
        assertNull(HysteriaCore.INSTANCE.getConfig());
    }

    @Test
    public void tunIsBuiltAndStopped() {
        VpnService service = Robolectric.buildService(VpnService.class).create().get();
        HysteriaTunnel controller = new HysteriaTunnel(service, new StatusLog());
        assertTrue(controller.start(profile("hy.example.test:443")));
        assertNotNull(controller.getTunDescriptor());
        assertNotNull(controller.getSession());
        // The profile's last argument, 1500, reaches the session's tun2socks config as its MTU.
        assertEquals(1500, controller.getSession().getTun2SocksConfig().getMtu());
        // Stopping has to clear both the descriptor and the session and halt the tun2socks runner.
        controller.stop();
        assertNull(controller.getTunDescriptor());
        assertNull(controller.getSession());
        assertFalse(controller.getTun2Socks().getRunning());
    }
}
