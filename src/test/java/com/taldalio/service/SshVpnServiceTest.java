package com.taldalio.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import app.config.ConfigList;
import app.config2.AppConfig;
import app.config2.AppConfigHolder;
import app.config2.AppConfigStore;
import app.config2.AppText;
import app.config2.MessageKeys;
import app.state.ConnectionState;
import app.ui.ErrorDialogFragment;
import app.viewmodel.ConsumableEvent;
import app.viewmodel.MainViewModel;
import app.viewmodel2.DialogMessage;
import com.dnstt.service.DnsttService;
import com.quatanix.presentation.ui.MainActivity;
import com.quatanix.pro1234567.R;
import hysteria.HysteriaEngineTest;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.apache.sshd.common.NamedFactory;
import org.apache.sshd.common.kex.BuiltinDHFactories;
import org.apache.sshd.common.signature.BuiltinSignatures;
import org.apache.sshd.server.ServerBuilder;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.forward.AcceptAllForwardingFilter;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowVpnService;

/**
 * A hand-made SSH config selected on the main screen, with the login typed in its fields: the toggle starts
 * SshVpnService, which logs in to an SSH server on loopback (Apache MINA sshd, with the old algorithms the
 * Trilead client speaks), forwards SOCKS through it and reports Connected to the UI; the toggle again stops it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HysteriaEngineTest.ShadowVpnBuilder.class)
// The sandbox ProgramStartTest runs in: the started app sets up WorkManager, which BackgroundWorkTest sets up itself.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SshVpnServiceTest {
    private SshServer server;
    private final List<Object> states = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        startServer(0);
    }

    private void startServer(int port) throws Exception {
        server = SshServer.setUpDefaultServer();
        server.setHost("127.0.0.1");
        server.setPort(port);
        SimpleGeneratorHostKeyProvider hostKey = new SimpleGeneratorHostKeyProvider();
        hostKey.setAlgorithm("RSA");
        server.setKeyPairProvider(hostKey);
        server.setKeyExchangeFactories(NamedFactory.setUpTransformedFactories(true,
                Collections.singletonList(BuiltinDHFactories.dhg14), ServerBuilder.DH2KEX));
        server.setSignatureFactories(Collections.singletonList(BuiltinSignatures.rsa));
        server.setPasswordAuthenticator((user, password, session) -> "alice".equals(user) && "secret".equals(password));
        server.setForwardingFilter(AcceptAllForwardingFilter.INSTANCE);
        server.start();
    }

    @After
    public void stopServer() throws Exception {
        server.stop(true);
    }

    /** The main screen with the SSH config stored as the catalog keeps it, selected, and the login typed in. */
    private MainActivity mainScreen(String password, int port, String moreFields) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.getApplication()).clearStartedServices();  // the start binds the messaging service (FCM token)
        String fields = ("{'serverHost':'127.0.0.1','serverPort':" + port + moreFields + "}").replace("'", "\\\"");
        ((ConfigList) activity.catalogViewModel().configRepository).prefs.putString("config_list:v1",
                "[{\"id\":7,\"categoryId\":1,\"name\":\"Loopback\",\"mode\":\"ssh\",\"config\":\"" + fields + "\"}]");
        activity.catalogViewModel().switchConfig(7);
        ((EditText) activity.findViewById(R.id.usernameInput)).setText("alice");
        ((EditText) activity.findViewById(R.id.passwordInput)).setText(password);
        activity.mainViewModel().dashboardController.connectionEvents.observeForever(
                event -> states.add(((ConsumableEvent) event).content));
        return activity;
    }

    /** Presses the toggle and hands the service intent it sent to the service, as the system would. */
    private ServiceController<SshVpnService> toggleStarts(MainActivity activity) {
        ShadowVpnService.setPrepareResult(null); // the VPN permission was granted before
        activity.findViewById(R.id.vpnToggleButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(SshVpnService.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildService(SshVpnService.class, intent).create().startCommand(0, 1);
    }

    /** Presses the toggle again and hands its STOP to the service: the UI ends Disconnected and the service stops. */
    private void toggleStops(MainActivity activity, ServiceController<SshVpnService> controller) throws Exception {
        TextView toggle = activity.findViewById(R.id.vpnToggleButton);
        toggle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent stop = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals("com.quatanix.vpn.action.STOP", stop.getAction());
        controller.withIntent(stop).startCommand(0, 2);
        await(() -> states.get(states.size() - 1) == ConnectionState.Disconnected && "Connect".contentEquals(toggle.getText()));
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void toggleConnectsOverSshAndStopEndsIt() throws Exception {
        MainActivity activity = mainScreen("secret", server.getPort(), "");
        ServiceController<SshVpnService> controller = toggleStarts(activity);
        TextView toggle = activity.findViewById(R.id.vpnToggleButton);
        await(() -> states.contains(ConnectionState.Connected) && "Disconnect".contentEquals(toggle.getText()));
        assertEquals(1, server.getActiveSessions().size());

        // The dynamic forward: a SOCKS5 CONNECT on the local port reaches the SSH server's own port through SSH.
        try (Socket socks = new Socket("127.0.0.1", 10808)) {
            OutputStream out = socks.getOutputStream();
            InputStream in = socks.getInputStream();
            out.write(new byte[] {5, 1, 0});
            in.readNBytes(2);
            int port = server.getPort();
            out.write(new byte[] {5, 1, 0, 1, 127, 0, 0, 1, (byte) (port >> 8), (byte) port});
            assertEquals(0, in.readNBytes(10)[1]);
            assertEquals("SSH-2.0", new String(in.readNBytes(7)));
        }

        toggleStops(activity, controller);
        await(() -> server.getActiveSessions().isEmpty());
    }

    @Test
    public void wrongPasswordEndsInTheAuthFailedPath() throws Exception {
        MainActivity activity = mainScreen("wrong", server.getPort(), "");
        ServiceController<SshVpnService> controller = toggleStarts(activity);
        await(() -> states.contains(ConnectionState.AuthFailed));
        MainViewModel main = activity.mainViewModel();
        await(() -> main.dashboardController.errorMessage.getValue() != null);
        DialogMessage dialog = (DialogMessage) ((ConsumableEvent) main.dashboardController.errorMessage.getValue()).content;
        assertEquals(AppText.get(MessageKeys.AUTH_FAILED_MESSAGE), dialog.content);
        assertEquals(new DialogMessage(null, dialog.content).hashCode(), dialog.content.hashCode()); // a text may be absent
        await(() -> shadowOf(controller.get()).isStoppedBySelf());
        // The native screen shows it in the error dialog; with APP_DIALOG_ERROR_ENABLED off, the next one shows no dialog.
        ErrorDialogFragment error = (ErrorDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("error");
        assertTrue(error.errorDialog.isShowing());
        assertEquals("Authentication failed", error.binding.dialogTitle.getText().toString());
        assertEquals("Check your username and password.", error.binding.dialogContentText.getText().toString());
        error.errorDialog.dismiss();
        AppConfigHolder.store.set(new AppConfigStore(List.of(new AppConfig("APP_DIALOG_ERROR_ENABLED", "Boolean", false))));
        Object first = main.dashboardController.errorMessage.getValue();
        ServiceController<SshVpnService> again = toggleStarts(activity);
        await(() -> main.dashboardController.errorMessage.getValue() != first && shadowOf(again.get()).isStoppedBySelf());
        assertTrue(!error.errorDialog.isShowing());
    }

    @Test
    public void unreachableHostRetriesUntilStop() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        MainActivity activity = mainScreen("secret", closedPort, "");
        ServiceController<SshVpnService> controller = toggleStarts(activity);
        // Refused, refused after 2 s, refused after 2 s more: the third failure sends the airplane-mode toggle.
        await(() -> shadowOf(activity.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "AirplaneModeToggle".equals(i.getStringExtra("signal"))));
        assertTrue(states.toString(), states.contains(ConnectionState.Auth) && !states.contains(ConnectionState.Connected));
        toggleStops(activity, controller);
    }

    @Test
    public void dnsttConfigReachesTheServerThroughTheDnsttClient() throws Exception {
        // The SSH server stands at the DNSTT client's local port (7000), where the tunnel's far end would appear.
        server.stop(true);
        startServer(7000);
        MainActivity activity = mainScreen("secret", 22,
                ",'dnsttDomain':'t.example.com','dnsttPubKey':'00ff','dnsttResolver':'127.0.0.1:5353'");
        ServiceController<SshVpnService> controller = toggleStarts(activity);
        await(() -> states.contains(ConnectionState.Connected));
        assertTrue(DnsttService.INSTANCE.getRunning());
        assertEquals("begin session", DnsttService.INSTANCE.getStatusLine().getValue());
        assertEquals(1, server.getActiveSessions().size());
        toggleStops(activity, controller);
        assertTrue(!DnsttService.INSTANCE.getRunning());
    }
}
