package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import backend.AccountBackend;
import backend.StubBackend;

import com.selnoza.service.HysteriaService;
import com.core.hotspot.service.HotSpotService;
import com.quatanix.presentation.ui.MainActivity;
import com.quatanix.pro1234567.R;

import java.io.File;
import java.net.Socket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * From the main screen: the dashboard's menu button shows the menu with the live hotspot state;
 * the hotspot card starts the proxy on 8578, the APN card opens the APN settings, and the
 * airplane card, while the app is not the voice assistant, opens the voice input settings, and
 * clean app runs the exit.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuDialogTest {
    @Test
    public void menuButtonShowsTheMenuAndItsCardsAct() throws Exception {
        StubBackend catalog = StubBackend.start(0, new File("stubs/backend/catalog.json"));
        AccountBackend account = new AccountBackend();
        System.setProperty("backend.port", String.valueOf(catalog.port()));
        System.setProperty("backend.api", account.baseUrl());
        try {
            Application app = RuntimeEnvironment.getApplication();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            activity.findViewById(R.id.menuActionButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            MenuDialogFragment menu = (MenuDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("menu");
            assertTrue(menu.dialog.isShowing());
            assertEquals("STOPPED", menu.binding.hotspotDescriptionText.getText().toString());

            menu.binding.hotspot.performClick();
            Intent started = null;
            for (int i = 0; i < 100 && started == null; i++) {
                Thread.sleep(50);
                started = shadowOf(app).getNextStartedService();
            }
            assertEquals(8578, started.getIntExtra(HotSpotService.EXTRA_PORT, 0));
            ServiceController<HotSpotService> service = Robolectric.buildService(HotSpotService.class, started).create().startCommand(0, 1);
            new Socket("127.0.0.1", 8578).close();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("RUNNING", menu.binding.hotspotDescriptionText.getText().toString());
            service.destroy();

            menu.binding.apnSettings.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Settings.ACTION_APN_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

            menu.binding.airplaneMode.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Settings.ACTION_VOICE_INPUT_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

            // Clean app: the exit sequence first stops the VPN services (none runs: only Hysteria's is stopped outright).
            menu.binding.cleanApp.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(HysteriaService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        } finally {
            catalog.stop();
            account.stop();
        }
    }
}
