package com.selnoza.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.config.ConfigList;
import app.state.ConnectionState;
import com.quatanix.presentation.ui.MainActivity;
import com.quatanix.pro1234567.R;
import engine.HysteriaCore;
import hysteria.HysteriaEngineTest;
import vpn.notification.StateLabels;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVpnService;

/**
 * A hand-made Hysteria config selected on the main screen: the toggle starts HysteriaService with the config's
 * fields as extras, the core stand-in gets the client config the service built, and the status card, the toggle and
 * the notification show connected; the toggle again stops it. A port out of range is refused: the service stops itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HysteriaEngineTest.ShadowVpnBuilder.class)
public class HysteriaServiceTest {
    private MainActivity activity;

    @After
    public void tearDown() {
        HysteriaCore.INSTANCE.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Selects the config, stored as the catalog keeps it, presses the toggle and hands the service its intent. */
    private ServiceController<HysteriaService> toggleStarts(String port) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.getApplication()).clearStartedServices();  // the start binds the messaging service (FCM token)
        String fields = "{\\\"serverHost\\\":\\\"hy.example.test\\\",\\\"hyPort\\\":\\\"" + port
                + "\\\",\\\"password\\\":\\\"secret\\\",\\\"sni\\\":\\\"sni.example.test\\\",\\\"insecure\\\":\\\"true\\\"}";
        ((ConfigList) activity.catalogViewModel().configRepository).prefs.putString("config_list:v1",
                "[{\"id\":9,\"categoryId\":1,\"name\":\"Hand-made\",\"mode\":\"hysteria\",\"config\":\"" + fields + "\"}]");
        activity.catalogViewModel().switchConfig(9);
        ShadowVpnService.setPrepareResult(null); // the VPN permission was granted before
        activity.findViewById(R.id.vpnToggleButton).performClick();
        idle();
        Intent intent = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(HysteriaService.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildService(HysteriaService.class, intent).create();
    }

    private void assertShows(ConnectionState state) {
        assertEquals(StateLabels.labelFor(state), ((TextView) activity.findViewById(R.id.vpnStatusText)).getText().toString());
        assertEquals(state == ConnectionState.Connected ? "Disconnect" : "Connect",
                ((TextView) activity.findViewById(R.id.vpnToggleButton)).getText().toString());
    }

    @Test
    public void toggleConnectsAndStopEndsIt() throws Exception {
        ServiceController<HysteriaService> controller = toggleStarts("443").startCommand(0, 1);
        Thread worker = controller.get().getWorkerThread(); // waits for the network, then posts the connect step
        if (worker != null) worker.join(5000);
        idle();

        JSONObject config = HysteriaCore.INSTANCE.getConfig();
        assertEquals("hy.example.test:443", config.getString("server"));
        assertEquals("secret", config.getString("auth"));
        assertEquals("sni.example.test", config.getJSONObject("tls").getString("sni"));
        assertTrue(config.getJSONObject("tls").getBoolean("insecure"));
        assertShows(ConnectionState.Connected);
        Notification notification = shadowOf(activity.getSystemService(NotificationManager.class)).getNotification(1661);
        assertEquals(StateLabels.labelFor(ConnectionState.Connected), notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        activity.findViewById(R.id.vpnToggleButton).performClick();
        idle();
        Intent stop = shadowOf(activity.getApplication()).getNextStoppedService(); // the app stops the service
        assertEquals(HysteriaService.class.getName(), stop.getComponent().getClassName());
        controller.destroy();
        idle();
        assertNull(HysteriaCore.INSTANCE.getConfig());
        assertNull(controller.get().getTunnel().getValue().getTunDescriptor());
        assertShows(ConnectionState.Disconnected);
    }

    @Test
    public void portOutOfRangeIsRefused() {
        ServiceController<HysteriaService> controller = toggleStarts("70000").startCommand(0, 1);
        idle();
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        assertFalse(controller.get().getStarted());
        assertNull(HysteriaCore.INSTANCE.getConfig());
        assertShows(ConnectionState.Disconnected);
    }
}
