package com.selnoza.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.state.ConnectionState;
import engine.HysteriaCore;
import hysteria.HysteriaEngineTest;
import validation.InvalidFieldException;
import vpn.notification.ForegroundNotificationController;
import vpn.notification.StateLabels;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A hand-made Hysteria profile, sent as VpnServiceLauncher sends it (one String extra per field), connects through
 * the service's own lifecycle steps; an invalid field ends in InvalidFieldException, and Stop ends the tunnel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HysteriaEngineTest.ShadowVpnBuilder.class)
public class HysteriaServiceTest {
    @After
    public void tearDown() {
        HysteriaCore.INSTANCE.stop();
    }

    private static Intent profile(String port) {
        return new Intent().putExtra("name", "Hand-made").putExtra("serverHost", "hy.example.test")
                .putExtra("hyPort", port).putExtra("password", "secret").putExtra("sni", "sni.example.test")
                .putExtra("insecure", "true");
    }

    @Test
    public void invalidPortEndsInInvalidFieldException() {
        HysteriaService service = Robolectric.buildService(HysteriaService.class).create().get();
        try {
            service.onStartCommand(profile("70000"), 0, 1);
            fail("a port outside 1..65535 must be refused");
        } catch (InvalidFieldException e) {
            assertEquals("Invalid hyPort", e.getMessage());
        }
        assertFalse(service.getStarted());
    }

    @Test
    public void profileConnectsAndStopEndsIt() throws Exception {
        HysteriaService service = Robolectric.buildService(HysteriaService.class, profile("443")).create()
                .startCommand(0, 1).get();
        Thread worker = service.getWorkerThread(); // waits for the network, then posts the connect step
        if (worker != null) worker.join(5000);
        shadowOf(Looper.getMainLooper()).idle();

        JSONObject config = HysteriaCore.INSTANCE.getConfig();
        assertEquals("hy.example.test:443", config.getString("server"));
        assertEquals("secret", config.getString("auth"));
        assertTrue(config.getJSONObject("tls").getBoolean("insecure"));
        assertEquals(ConnectionState.Connected, service.getVpnState());
        ForegroundNotificationController notification = service.getStatusHandler().getValue();
        assertEquals(ConnectionState.Connected, notification.state);
        assertEquals(StateLabels.labelFor(ConnectionState.Connected), notification.content);

        service.onStartCommand(new Intent("com.quatanix.vpn.action.STOP"), 0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(HysteriaCore.INSTANCE.getConfig());
        assertFalse(service.getStarted());
        assertNull(service.getTunLazy().getValue().getTunDescriptor());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
