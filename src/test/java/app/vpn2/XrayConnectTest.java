/*
 * Drives the main screen end to end against two loopback backends: a catalog with a single vless
 * config built around UUID, and an account backend that records session calls. Each test starts
 * from the same setup, which serves the catalog, points the static BackendAddress fields at both
 * servers, installs its own WorkManager, builds MainActivity and selects config 31. toggleConnect
 * plays the system's part: it pops the intent the click started, runs it through a new
 * XrayVpnService, waits for the core manager's worker thread and then drains the main looper.
 * toggleStop and assertEnded close the cycle. The XrayCoreManager singleton and
 * CoreController.lastConfig persist across tests, so start and stop reset them.
 */
package app.vpn2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.service.quicksettings.Tile;
import android.widget.EditText;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.config.BackendAddress;
import app.executor.LastSeenHeartbeat;
import app.state.ConnectionState;
import backend.AccountBackend;
import backend.StubBackend;
import com.alrevex.service.XrayVpnService;
import com.bumptech.glide.AppHelpers;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatanix.framework.quicksettings.QSTileService;
import com.quatanix.pro1234567.R;
import com.quatanix.presentation.ui.MainActivity;
import hysteria.HysteriaEngineTest;
import libv2ray.CoreController;
import vpn.notification.StateLabels;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVpnService;

/**
 * From the main screen with a hand-made vless config selected: the toggle starts the Xray service, the core
 * stand-in gets the runtime JSON, the TUN is up, the notification, the status card and the tile show connected;
 * Stop from the notification and from the tile end it. Without the user's UUID the core refuses the config; a
 * malformed one the service refuses. Connected runs the session steps at the account backend; the stop ends them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HysteriaEngineTest.ShadowVpnBuilder.class)
public class XrayConnectTest {
    /**
     * Typed into uuidInput and also embedded in the catalog's vless link; the tests compare the
     * runtime JSON's user id and the account backend's recorded username with it.
     */
    private static final String UUID = "b831381d-6324-4d53-ad4f-8cda48b30811";
    private StubBackend catalog;
    private AccountBackend account;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        File data = File.createTempFile("catalog", ".json");
        // The catalog has one category and one xray config with id 31, the id selected below. Its
        // app_config item sets APP_UPDATE_LAST_SEEN_ENABLED to true, and the session test expects
        // last-seen reports at the account backend.
        Files.write(data.toPath(), ("{\"version\":1,\"category\":[{\"id\":1,\"name\":\"Europe\",\"sorter\":1,\"color\":\"#FF1E88E5\"}],"
                + "\"config\":[{\"id\":31,\"categoryId\":1,\"name\":\"Hand-made\",\"description\":\"Xray\",\"mode\":\"xray\",\"sorter\":1,"
                + "\"icon\":\"\",\"config\":\"vless://" + UUID + "@vless.example.test:443?type=ws&security=tls&path=%2Fws#Hand-made\"}],"
                + "\"app_config\":{\"version\":1,\"items\":[{\"label\":\"APP_UPDATE_LAST_SEEN_ENABLED\",\"value\":\"true\",\"kind\":\"Boolean\"}]}}")
                .getBytes(StandardCharsets.UTF_8));
        // The port is read back with catalog.port() rather than fixed, so BackendAddress gets
        // whatever port the server is actually on.
        catalog = StubBackend.start(0, data);
        account = new AccountBackend();
        // These are static fields shared by the whole run, so they are set again before each
        // activity is built.
        BackendAddress.port = catalog.port();
        BackendAddress.apiUrl = account.baseUrl();
        // Cleared so that a null seen after a refused connect comes from this test and not from an
        // earlier test's successful one.
        CoreController.lastConfig = null;
        ShadowVpnService.setPrepareResult(null); // the user gave the VPN consent before
        // WorkManager outlives a test in its sandbox: this start's own, from the app's configuration
        Configuration work = ((Configuration.Provider) RuntimeEnvironment.getApplication()).getWorkManagerConfiguration();
        // setDelegate makes WorkManager.getInstance return this instance, and the unique-work
        // query in the session test reads from it.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), work, new WorkManagerTaskExecutor(work.getTaskExecutor())));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.getApplication()).clearStartedServices();  // the start binds the messaging service (FCM token)
        // Idling after the switch lets the selection and the catalog load posted to the main
        // looper finish before any test taps.
        activity.catalogViewModel().switchConfig(31);
        idle();
    }

    @After
    public void stop() throws Exception {
        // Runs even when a test fails partway, so the singleton never carries a running core into
        // the next test.
        XrayCoreManager.INSTANCE.getCore().stopLoop();
        catalog.stop();
        account.stop();
    }

    /**
     * This only runs tasks already posted to the main looper; background threads are waited for
     * separately, as in toggleConnect.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the toggle and runs the service the app asked for, as the system would. */
    private ServiceController<XrayVpnService> toggleConnect() throws Exception {
        activity.findViewById(R.id.vpnToggleButton).performClick();
        idle();
        // The start queue was cleared in setup, so the first intent popped here is the one the
        // click started.
        Intent started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(XrayVpnService.class.getName(), started.getComponent().getClassName());
        // startId is 1 for the connect; the stop intents delivered later on the same controller
        // use 2.
        ServiceController<XrayVpnService> service = Robolectric.buildService(XrayVpnService.class, started).create().startCommand(0, 1);
        Thread worker = XrayCoreManager.INSTANCE.getThread();
        // The core starts on the manager's worker thread. Joining it for up to 5 s before idling
        // lets the state it posts reach the main looper. When the config is refused before any
        // thread exists, the join is skipped.
        if (worker != null) worker.join(5000);
        idle();
        return service;
    }

    /** Taps the toggle while connected and runs the Stop it sends to the service. */
    private void toggleStop(ServiceController<XrayVpnService> service) {
        activity.findViewById(R.id.vpnToggleButton).performClick();
        // While connected, the click sends a Stop intent rather than stopping the service, so that
        // intent is replayed on the same controller.
        service.withIntent(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService()).startCommand(0, 2);
        assertEnded(service);
    }

    private void assertShows(ConnectionState state) {
        // The toggle reads "Disconnect" only for Connected; every other state expects "Connect".
        assertEquals(StateLabels.labelFor(state), ((TextView) activity.findViewById(R.id.vpnStatusText)).getText().toString());
        assertEquals(state == ConnectionState.Connected ? "Disconnect" : "Connect",
                ((TextView) activity.findViewById(R.id.vpnToggleButton)).getText().toString());
    }

    private void assertEnded(ServiceController<XrayVpnService> service) {
        // Idle first, so the stop work the service posted runs before the checks. Destroy last, so
        // the next toggleConnect builds a fresh service.
        idle();
        assertFalse(XrayCoreManager.INSTANCE.getCore().isRunning());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertShows(ConnectionState.Disconnected);
        service.destroy();
    }

    @Test
    public void toggleConnectsAndNotificationAndTileStopIt() throws Exception {
        ((EditText) activity.findViewById(R.id.uuidInput)).setText(UUID);
        idle();
        ServiceController<XrayVpnService> service = toggleConnect();

        String runtime = XrayCoreManager.INSTANCE.getState().activeConfig().getRuntimeConfig();
        // The manager's active runtime config must be exactly the text the core received.
        assertEquals(runtime, CoreController.lastConfig);
        // The first outbound's first vnext entry holds the server taken from the link.
        JsonObject server = JsonParser.parseString(runtime).getAsJsonObject().getAsJsonArray("outbounds").get(0).getAsJsonObject()
                .getAsJsonObject("settings").getAsJsonArray("vnext").get(0).getAsJsonObject();
        assertEquals("vless.example.test", server.get("address").getAsString());
        assertEquals(UUID, server.getAsJsonArray("users").get(0).getAsJsonObject().get("id").getAsString());
        // The first log line under this tag must begin with the TUN address, which shows the TUN
        // was set up before the core ran.
        assertTrue(ShadowLog.getLogsForTag("Xray-Tun2Socks").get(0).msg.startsWith("tun2socks stand-in: 10.10.0.2/"));
        // The notification is looked up by id 1661, the same id the stop checks below use.
        Notification notification = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getNotification(1661);
        assertEquals(StateLabels.labelFor(ConnectionState.Connected), notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Restart", notification.actions[0].title.toString());
        // The action order matters: index 0 is Restart and index 1 is Stop, and the notification
        // stop below fires index 1.
        assertEquals("Stop", notification.actions[1].title.toString());
        assertShows(ConnectionState.Connected);
        QSTileService tile = Robolectric.buildService(QSTileService.class).create().get();
        // onStartListening makes the separately built tile read the current connection state.
        tile.onStartListening();
        idle();
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        assertEquals("Hand-made", tile.getQsTile().getLabel().toString());

        // Stop from the notification
        service.withIntent(shadowOf(notification.actions[1].actionIntent).getSavedIntent()).startCommand(0, 2);
        assertEnded(service);
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        // Ending the session also removes the notification.
        assertNull(shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getNotification(1661));

        // Connect again, stop from the tile
        service = toggleConnect();
        assertShows(ConnectionState.Connected);
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        tile.onClick();
        // Clicking the tile while it is active sends the service a start with the STOP action. The
        // test checks the target and the action before delivering it.
        Intent stop = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(XrayVpnService.class.getName(), stop.getComponent().getClassName());
        assertEquals("com.quatanix.vpn.action.STOP", stop.getAction());
        service.withIntent(stop).startCommand(0, 2);
        assertEnded(service);
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
    }

    @Test
    public void connectRunsTheSessionStepsAndStopEndsTheHeartbeat() throws Exception {
        ((EditText) activity.findViewById(R.id.uuidInput)).setText(UUID);
        idle();
        ServiceController<XrayVpnService> service = toggleConnect();
        // The session steps run off the main thread against the account backend. The loop polls
        // every 50 ms, up to 100 times (5 s), until both the last-seen entry and the username for
        // the device id appear.
        for (int i = 0; i < 100 && (account.lastSeen.get(AppHelpers.deviceId) == null || account.usernames.get(AppHelpers.deviceId) == null); i++) Thread.sleep(50);
        assertNotNull(account.lastSeen.get(AppHelpers.deviceId));
        assertEquals(UUID, account.usernames.get(AppHelpers.deviceId));
        // Exactly one unique DeviceRegistrationWorker entry exists, in the WorkManager installed
        // in setup.
        assertEquals(1, WorkManager.getInstance(activity).getWorkInfosForUniqueWork("DeviceRegistrationWorker").get().size());
        LastSeenHeartbeat heartbeat = activity.mainViewModel().appDependencies.lastSeenHeartbeat;
        // While connected, the heartbeat holds a scheduled task; the stop must clear both the task
        // and its scheduler.
        assertNotNull(heartbeat.pendingTask);

        toggleStop(service);
        assertNull(heartbeat.pendingTask);
        assertNull(heartbeat.scheduler);
    }

    @Test
    public void malformedUuidEndsDisconnectedAndAGoodOneConnectsAfter() throws Exception {
        ((EditText) activity.findViewById(R.id.uuidInput)).setText("7e1f04c2-zzzz");
        idle();
        assertEnded(toggleConnect());
        ((EditText) activity.findViewById(R.id.uuidInput)).setText(UUID);
        idle();
        ServiceController<XrayVpnService> service = toggleConnect();
        assertShows(ConnectionState.Connected);
        toggleStop(service);
    }

    @Test
    public void configTheCoreRefusesEndsTheService() throws Exception {
        // With the field empty, the core refuses the config. lastConfig therefore stays at the
        // null set in setup, no config becomes active, the log carries the refusal and the service
        // ends itself.
        ServiceController<XrayVpnService> service = toggleConnect(); // no UUID typed: the vless user id is empty
        assertNull(CoreController.lastConfig);
        assertNull(XrayCoreManager.INSTANCE.getState().activeConfig());
        assertTrue(activity.mainViewModel().getLogText().contains("Core start failed: invalid user id"));
        assertEnded(service);
    }
}
