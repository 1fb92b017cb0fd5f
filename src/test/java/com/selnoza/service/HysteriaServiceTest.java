package com.selnoza.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.state.ConnectionState;
import engine.HysteriaCore;
import validation.InvalidFieldException;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/**
 * A hand-made Hysteria profile connects through the service (the core stand-in gets the config the
 * service built), an invalid field ends in InvalidFieldException, and Stop ends the tunnel.
 */
@RunWith(RobolectricTestRunner.class)
public class HysteriaServiceTest {
    @After
    public void tearDown() {
        HysteriaCore.INSTANCE.stop();
    }

    private static Intent profile(String port) {
        return new Intent().putExtra("serverHost", "hy.example.test").putExtra("password", "secret")
                .putExtra("hyPort", port).putExtra("name", "Hand-made").putExtra("sni", "sni.example.test")
                .putExtra("insecure", "true").putExtra("up", "10 mbps").putExtra("down", "50 mbps");
    }

    @Test
    public void invalidPortEndsInInvalidFieldException() {
        ServiceController<HysteriaService> controller = Robolectric.buildService(HysteriaService.class).create();
        try {
            controller.get().onStartCommand(profile("70000"), 0, 1);
            fail("a port outside 1..65535 must be refused");
        } catch (InvalidFieldException e) {
            assertEquals("Invalid hyPort", e.getMessage());
        }
        assertFalse(controller.get().getStarted());
    }

    @Test
    public void profileConnectsAndStopEndsIt() throws Exception {
        ServiceController<HysteriaService> controller = Robolectric.buildService(HysteriaService.class).create();
        HysteriaService service = controller.get();
        service.onStartCommand(profile("443"), 0, 1);
        // The worker waits for the network, then the connect step runs on the main thread.
        Thread worker = service.getWorkerThread();
        if (worker != null) {
            worker.join(5000);
        }
        shadowOf(Looper.getMainLooper()).idle();

        JSONObject config = HysteriaCore.INSTANCE.getConfig();
        assertNotNull(config);
        assertEquals("hy.example.test:443", config.getString("server"));
        assertEquals("secret", config.getString("auth"));
        assertEquals("sni.example.test", config.getJSONObject("tls").getString("sni"));
        assertTrue(config.getJSONObject("tls").getBoolean("insecure"));
        assertEquals(ConnectionState.Connected, service.getVpnState());
        assertNotNull(service.getTunLazy().getValue().getTunDescriptor());
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        service.onStartCommand(new Intent("com.quatanix.vpn.action.STOP"), 0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(HysteriaCore.INSTANCE.getConfig());
        assertFalse(service.getStarted());
        assertNull(service.getTunLazy().getValue().getTunDescriptor());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
