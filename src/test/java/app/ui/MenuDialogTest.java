package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import backend.AccountBackend;
import backend.StubBackend;

import com.selnoza.service.HysteriaService;
import com.core.hotspot.service.HotSpotService;
import com.quatanix.framework.assistant.AssistantService;
import com.quatanix.presentation.ui.MainActivity;
import com.quatanix.presentation.ui.WebViewActivity;
import com.quatanix.pro1234567.R;

import java.io.File;
import java.lang.reflect.Method;
import java.net.Socket;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowWebView;

/**
 * From the main screen: the dashboard's menu button shows the menu with the live hotspot state;
 * the hotspot card (and the page) starts the proxy on 8578 and stops it; each settings shortcut
 * opens its page; the airplane card, while the app's assistant service does not run, opens the
 * voice input settings, and once the system runs it, switches airplane mode; clean app runs the exit.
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
            ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = screen.get();
            shadowOf(app).clearStartedServices();  // the start binds the messaging service (FCM token)
            activity.findViewById(R.id.menuActionButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            MenuDialogFragment menu = (MenuDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("menu");
            assertTrue(menu.dialog.isShowing());
            assertEquals("STOPPED", menu.binding.hotspotDescriptionText.getText().toString());

            // The hotspot: on and off by the card's two taps, then by the page's bridges, which read the same state.
            ShadowWebView page = shadowOf(activity.mainScreen().screenState.mainBinding.supportWebView);
            for (int round = 0; round < 2; round++) {
                if (round == 0) menu.binding.hotspot.performClick(); else call(page, "DtStartHotSpotService");
                Intent started = null;
                for (int i = 0; i < 100 && started == null; i++) {
                    Thread.sleep(50);
                    shadowOf(Looper.getMainLooper()).idle();
                    started = shadowOf(app).getNextStartedService();
                }
                assertEquals(8578, started.getIntExtra(HotSpotService.EXTRA_PORT, 0));
                ServiceController<HotSpotService> service = Robolectric.buildService(HotSpotService.class, started).create().startCommand(0, 1);
                new Socket("127.0.0.1", 8578).close();
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals("RUNNING", menu.binding.hotspotDescriptionText.getText().toString());
                assertEquals("RUNNING", call(page, "DtGetStatusHotSpotService"));
                if (round == 0) menu.binding.hotspot.performClick(); else call(page, "DtStopHotSpotService");
                Intent stopped = null;
                for (int i = 0; i < 100 && stopped == null; i++) {
                    Thread.sleep(50);
                    shadowOf(Looper.getMainLooper()).idle();
                    stopped = shadowOf(app).getNextStoppedService();
                }
                assertEquals(HotSpotService.class.getName(), stopped.getComponent().getClassName());
                service.destroy();
                assertEquals("STOPPED", menu.binding.hotspotDescriptionText.getText().toString());
            }

            // Each settings shortcut, from its card or the page's bridge, opens the page its code names.
            Object[][] shortcuts = {
                    {menu.binding.apnSettings, Settings.ACTION_APN_SETTINGS},
                    {menu.binding.networkSettings, Settings.ACTION_WIRELESS_SETTINGS},
                    {menu.binding.batteryOptimization, Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS},
                    {"DtStartApnActivity", Settings.ACTION_APN_SETTINGS},
                    {"DtStartNetworkActivity", Settings.ACTION_WIRELESS_SETTINGS},
                    {"DtIgnoreBatteryOptimizations", Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS},
                    {"DtStartRadioInfoActivity", "com.android.phone.settings.RadioInfo"},
                    {"DtStartWebViewActivity", WebViewActivity.class.getName(), "https://example.org/help"},
                    {null, Settings.ACTION_VPN_SETTINGS}};
            for (Object[] shortcut : shortcuts) {
                if (shortcut[0] instanceof View) ((View) shortcut[0]).performClick();
                else if (shortcut[0] == null) activity.appConfigViewModel().openVpnSettingsDialog();
                else call(page, (String) shortcut[0], Arrays.copyOfRange(shortcut, 2, shortcut.length));
                shadowOf(Looper.getMainLooper()).idle();
                Intent opened = shadowOf(app).getNextStartedActivity();
                assertEquals(shortcut[1], opened.getComponent() != null ? opened.getComponent().getClassName() : opened.getAction());
            }

            // No assistant service runs: the app's asks (start, the voice prompt) go unanswered, and
            // the card opens the voice input settings and switches nothing.
            assertTrue(activity.getSupportFragmentManager().findFragmentByTag("voice") instanceof VoiceDialogFragment);
            menu.binding.airplaneMode.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Settings.ACTION_VOICE_INPUT_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
            assertEquals(false, call(page, "DtAppIsCurrentAssistant"));
            assertEquals("INACTIVE", call(page, "DtAirplaneState"));

            // There the user picks the app: the system creates and readies its assistant service. Back
            // from there, the app asks again and the service answers; the card switches airplane mode
            // through the system's voice control, on and then off, and the menu and page follow.
            ServiceController<AssistantService> assistant = Robolectric.buildService(AssistantService.class).create();
            assistant.get().onReady();
            screen.pause().stop().restart().resume();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(true, call(page, "DtAppIsCurrentAssistant"));
            long timeout = ((Number) activity.mainViewModel().airplaneModeController.stepTimeout.invoke()).longValue();
            for (int on = 1; on >= 0; on--) {
                menu.binding.airplaneMode.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                Intent voiceControl = shadowOf(app).getNextStartedActivity();
                assertEquals(Settings.ACTION_VOICE_CONTROL_AIRPLANE_MODE, voiceControl.getAction());
                assertEquals(on == 1, voiceControl.getBooleanExtra(Settings.EXTRA_AIRPLANE_MODE_ENABLED, on != 1));
                assertEquals(on == 1 ? "ACTIVATING" : "DEACTIVATING", menu.binding.airplaneModeDescriptionText.getText().toString());
                Settings.Global.putInt(app.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, on);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(timeout));
                assertEquals(on == 1 ? "ACTIVE" : "INACTIVE", menu.binding.airplaneModeDescriptionText.getText().toString());
                assertEquals(on == 1 ? "ACTIVE" : "INACTIVE", call(page, "DtAirplaneState"));
            }

            // Clean app: the exit sequence first stops the VPN services (none runs: only Hysteria's is stopped outright).
            menu.binding.cleanApp.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(HysteriaService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        } finally {
            catalog.stop();
            account.stop();
        }
    }

    /** Calls a page bridge's execute; what it posts runs on the next idle. */
    private static Object call(ShadowWebView page, String name, Object... args) throws Exception {
        Object bridge = page.getJavascriptInterface(name);
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals("execute") && m.getParameterCount() == args.length) {
                return m.invoke(bridge, args);
            }
        }
        throw new NoSuchMethodException(name);
    }
}
