package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.NetworkInfo;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import app.config.BackendAddress;
import app.state.ConnectionState;
import app.viewmodel2.MainDashboardState;

import backend.AccountBackend;
import backend.StubBackend;

import com.quatanix.presentation.ui.MainActivity;
import com.quatanix.presentation.ui.WebViewActivity;
import com.quatanix.pro1234567.R;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/**
 * From the program's start, the dashboard's page reaches the app through the 48 Dt* names (called
 * as the page calls them, off the main thread) and hears the app's events, the local IP among them.
 */
@RunWith(RobolectricTestRunner.class)
public class PageFromStartTest {
    static final String[] NAMES = {"DtSetConfig", "DtGetConfigs", "DtGetDefaultConfig", "DtExecuteDialogConfig",
            "DtGetLocalConfigVersion", "DtCDNCount", "DtUsername", "DtPassword", "DtUuid", "DtExecuteVpnStart",
            "DtExecuteVpnStop", "DtGetVpnState", "DtGetLogs", "DtClearLogs", "DtStartAppUpdate", "DtStartCheckUser",
            "DtShowLoggerDialog", "DtShowMenuDialog", "DtGetLocalIP", "DtGetNetworkName", "DtGetPingResult",
            "DtAirplaneActivate", "DtAirplaneDeactivate", "DtAirplaneState", "DtAppIsCurrentAssistant", "DtCleanApp",
            "DtGoToVoiceInputSettings", "DtGetAppConfig", "DtIgnoreBatteryOptimizations", "DtStartApnActivity",
            "DtStartNetworkActivity", "DtStartWebViewActivity", "DtStartRadioInfoActivity", "DtTranslateText",
            "DtGetDeviceID", "DtGetStatusHotSpotService", "DtGetNetworkDownloadBytes", "DtGetNetworkUploadBytes",
            "DtActionHandler", "DtCloseApp", "DtSendNotification", "DtGetNetworkData", "DtGetStatusBarHeight",
            "DtGetNavigationBarHeight", "DtOpenExternalUrl", "DtStartHotSpotService", "DtStopHotSpotService",
            "DtAppVersion"};

    @Test
    public void thePageCallsTheAppAndHearsItsEvents() throws Exception {
        StubBackend catalog = StubBackend.start(0, new File("stubs/backend/catalog.json"));
        AccountBackend account = new AccountBackend();
        BackendAddress.port = catalog.port();
        BackendAddress.apiUrl = account.baseUrl();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ShadowWebView page = shadowOf(activity.mainScreen().screenState.mainBinding.supportWebView);
            bridgesAnswerAndEventsArrive(activity, page);
            updateCheckShowsAndEnds(activity, page);
            localIpFollowsTheNetwork(activity, page);
        } finally {
            catalog.stop();
            account.stop();
        }
    }

    private void bridgesAnswerAndEventsArrive(MainActivity activity, ShadowWebView page) throws Exception {
        // Every name is on the page, and every getter answers.
        for (String name : NAMES) {
            Object bridge = page.getJavascriptInterface(name);
            assertNotNull(name, bridge);
            for (Method method : bridge.getClass().getMethods()) {
                if (method.isAnnotationPresent(JavascriptInterface.class) && method.getParameterCount() == 0
                        && method.getReturnType() != void.class) {
                    call(page, name, method.getName());
                }
            }
        }
        assertEquals("4.6.1", call(page, "DtAppVersion", "execute"));
        assertTrue(((String) call(page, "DtGetConfigs", "execute")).contains("\"name\":\"Paris\""));

        // A getter answers the current state, and the next answer shows a change; the page hears it.
        assertEquals("Disconnected", call(page, "DtGetVpnState", "execute"));
        activity.mainViewModel().setConnectionState(ConnectionState.Connected);
        List<String> connected = events(page);
        assertEquals("Connected", call(page, "DtGetVpnState", "execute"));
        assertTrue(connected.get(0), connected.get(0).contains("window.dtVpnStateListener(d)") && connected.get(0).contains("var d=\"Connected\""));
        assertTrue(connected.get(1), connected.get(1).contains("new CustomEvent('DtVpnStartedSuccessEvent',{detail:d})"));

        // A setter stores what the page sets.
        call(page, "DtUsername", "set", "bob");
        events(page);
        assertEquals("bob", call(page, "DtUsername", "get"));

        // Actions: the picked config becomes the default one (and the page is told); the app's web
        // view screen opens on the page's URL.
        call(page, "DtSetConfig", "execute", 12);
        assertTrue(events(page).toString().contains("DtNewDefaultConfigEvent"));
        assertTrue(((String) call(page, "DtGetDefaultConfig", "execute")).contains("\"id\":12"));
        call(page, "DtStartWebViewActivity", "execute", "https://example.org/help");
        events(page);
        Intent opened = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://example.org/help", opened.getStringExtra("URL"));
    }

    /** The page starts an update check: it hears the feedback, the "checking" flag, and its end. */
    private void updateCheckShowsAndEnds(MainActivity activity, ShadowWebView page) throws Exception {
        // The start's own update check ends first.
        for (int i = 0; i < 50 && ((MainDashboardState) activity.mainViewModel().dashboardController.statusBanner.getValue()).isCheckingAppUpdate; i++) {
            events(page);
            Thread.sleep(100);
        }
        call(page, "DtStartAppUpdate", "execute");
        String started = events(page).toString();
        assertTrue(started, started.contains("DtSuccessToastEvent"));
        assertTrue(started, started.contains("var d=\"true\";if(typeof window.dtCheckingAppUpdateListener"));
        assertTrue(waitFor(page, "DtCheckingAppUpdateEvent',{detail:d}", "var d=\"false\""));
    }

    /** The device's default network changes: the card, DtGetLocalIP and the page follow its IPv4 address. */
    private void localIpFollowsTheNetwork(MainActivity activity, ShadowWebView page) throws Exception {
        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        // Robolectric's default network: no type name, no address.
        networkChanged(manager);
        events(page);
        assertEquals("UNKNOWN", call(page, "DtGetNetworkName", "execute"));
        assertEquals("", call(page, "DtGetLocalIP", "execute"));
        for (String[] network : new String[][] {{"1", "WIFI", "wlan0", "192.168.1.23"}, {"0", "MOBILE", "rmnet0", "10.64.0.7"}}) {
            NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, Integer.parseInt(network[0]), 0, true, NetworkInfo.State.CONNECTED);
            ReflectionHelpers.setField(info, "mTypeName", network[1]);
            shadowOf(manager).setActiveNetworkInfo(info);
            LinkProperties link = new LinkProperties();
            link.setInterfaceName(network[2]);
            link.addLinkAddress(new LinkAddress("fe80::1/64"));
            link.addLinkAddress(new LinkAddress(network[3] + "/24"));
            shadowOf(manager).setLinkProperties(manager.getActiveNetwork(), link);
            networkChanged(manager);
            assertTrue(waitFor(page, "DtLocalIpEvent',{detail:d}", "var d=\"" + network[3] + "\""));
            assertEquals(network[3], call(page, "DtGetLocalIP", "execute"));
            assertEquals(network[1], call(page, "DtGetNetworkName", "execute"));
            assertEquals(network[3], ((TextView) activity.findViewById(R.id.localIpText)).getText().toString());
        }
    }

    /** What the system does on a change of default network: the registered callbacks hear the new one. */
    private static void networkChanged(ConnectivityManager manager) {
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onAvailable(manager.getActiveNetwork());
        }
    }

    /** Lets the app run (up to 5 s) until the page is sent a script holding both parts. */
    private static boolean waitFor(ShadowWebView page, String event, String data) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            for (String script : events(page)) {
                if (script.contains(event) && script.contains(data)) {
                    return true;
                }
            }
            Thread.sleep(100);
        }
        return false;
    }

    /** Calls a bridge method as the page does, on a thread of its own; what it posts runs at the next events(). */
    private static Object call(ShadowWebView page, String name, String method, Object... args) throws Exception {
        Object bridge = page.getJavascriptInterface(name);
        Object[] result = new Object[1];
        Throwable[] failure = new Throwable[1];
        Thread thread = new Thread(() -> {
            try {
                for (Method m : bridge.getClass().getMethods()) {
                    if (m.getName().equals(method) && m.getParameterCount() == args.length
                            && m.isAnnotationPresent(JavascriptInterface.class)) {
                        result[0] = m.invoke(bridge, args);
                        return;
                    }
                }
                throw new NoSuchMethodException(name + "." + method);
            } catch (Throwable t) {
                failure[0] = t;
            }
        }, "JavaBridge");
        thread.start();
        thread.join();
        if (failure[0] != null) {
            throw new AssertionError(name + "." + method, failure[0]);
        }
        return result[0];
    }

    /** Runs the main thread's tasks one by one and collects the scripts evaluated on the page. */
    private static List<String> events(ShadowWebView page) {
        List<String> scripts = new ArrayList<>();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        String last = page.getLastEvaluatedJavascript();
        while (!looper.isIdle()) {
            looper.runOneTask();
            String script = page.getLastEvaluatedJavascript();
            if (script != null && !script.equals(last)) {
                scripts.add(script);
                last = script;
            }
        }
        return scripts;
    }
}
