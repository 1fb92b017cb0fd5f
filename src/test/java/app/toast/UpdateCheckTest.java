/*
 * Drives MainActivity under Robolectric against a local stub backend whose data each test
 * rewrites, then taps the update button and checks the feedback text, the loaded settings, the
 * catalog and the new-version notice. Each test starts the backend, waits for the startup update
 * check to clear, changes the backend's data, clicks, and waits again through awaitChecked. The
 * backend is stopped in finally, so a failed assertion does not leave it serving.
 */
package app.toast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.config.BackendAddress;
import app.config2.AppConfigHolder;
import app.config2.AppConfigKeys;
import app.viewmodel.ConsumableEvent;
import app.viewmodel.FeedbackMessage;
import app.ui.MessageDialog;
import app.ui.NonCancelableDialogFragment;
import app.viewmodel2.MainDashboardState;

import backend.StubBackend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.quatanix.presentation.ui.MainActivity;
import com.quatanix.pro1234567.R;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** From the main screen: the update button shows "checking", takes the backend's newer app settings and catalog, says so, and the flag clears. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    @Test
    public void updateButtonLoadsTheBackendsNewerSettings() throws Exception {
        StubBackend backend = startBackend();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The activity's own check on start must finish first, so its result does not mix with
            // the check the click starts.
            awaitChecked(activity);
            // The baseline colour comes from the copied stub catalog, and the click below should
            // replace it.
            assertEquals("#EEEEEEFF", AppConfigHolder.get(AppConfigKeys.TEXT_COLOR));

            // Version 2 with one Color item makes the backend's app settings newer than those
            // loaded at startup.
            backend.put("app_config", JsonParser.parseString(
                    "{\"version\": 2, \"items\": [{\"label\": \"APP_TEXT_COLOR\", \"value\": \"#FF0000FF\", \"kind\": \"Color\"}]}"));
            activity.findViewById(R.id.updateActionButton).performClick();
            // Idling runs what was posted to the main thread, so the feedback and the new colour
            // are already applied while the checking flag is still set.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("App settings updated", lastFeedback(activity));
            assertEquals("#FF0000FF", AppConfigHolder.get(AppConfigKeys.TEXT_COLOR));
            assertTrue(state(activity).isCheckingAppUpdate);
            awaitChecked(activity);
        } finally {
            backend.stop();
        }
    }

    /** A config renamed under a raised catalog version: Update shows it and says so; with nothing newer it takes nothing. */
    @Test
    public void updateButtonTakesTheBackendsNewerCatalog() throws Exception {
        StubBackend backend = startBackend();
        // Storing config id 21 before the activity starts makes it the selected config, so its
        // rename shows in selectedConfigNameText.
        MMKV.defaultMMKV().putString("current_config_id:v1", "21");
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            awaitChecked(activity);
            backend.put("config", JsonParser.parseString("[{\"id\": 21, \"categoryId\": 2, \"name\": \"Osaka\", \"mode\": \"hysteria\"}]"));
            // The raised catalog version is what makes the renamed list count as newer.
            backend.put("version", new JsonPrimitive(4));
            activity.findViewById(R.id.updateActionButton).performClick();
            awaitChecked(activity);
            assertEquals("The server list was updated", lastFeedback(activity));
            assertEquals("Osaka", ((TextView) activity.findViewById(R.id.selectedConfigNameText)).getText().toString());
            activity.findViewById(R.id.selectedConfigContainer).performClick();
            View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            // The dialog is measured and laid out at 1080 pixels wide so its rows exist for
            // findViewsWithText, and exactly one row must read Osaka.
            picker.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            picker.layout(0, 0, 1080, picker.getMeasuredHeight());
            ArrayList<View> found = new ArrayList<>();
            picker.findViewsWithText(found, "Osaka", View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, found.size());

            // The name changes again but the version stays at 4, so the update takes nothing: the
            // feedback stays at the checking text and the shown name stays Osaka.
            backend.put("config", JsonParser.parseString("[{\"id\": 21, \"categoryId\": 2, \"name\": \"Kyoto\", \"mode\": \"hysteria\"}]"));
            activity.findViewById(R.id.updateActionButton).performClick();
            awaitChecked(activity);
            assertEquals("Checking for updates...", lastFeedback(activity));
            assertEquals("Osaka", ((TextView) activity.findViewById(R.id.selectedConfigNameText)).getText().toString());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void newerAppVersionShowsTheNoticeItsButtonOpensTheDownload() throws Exception {
        StubBackend backend = startBackend();
        try {
            // This is put before the activity is built so the startup check already sees 4.10.0.
            // The notice is expected even though text order would rank 4.10.0 below 4.6.1.
            backend.put("app_config", version(2, "4.10.0"));
            ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = screen.get();
            awaitChecked(activity);
            MessageDialog notice = ((NonCancelableDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("version")).dialog;
            assertTrue(notice.isShowing());
            // Closed while the app is away, it shows again on return.
            screen.pause().stop().restart().resume();
            assertTrue(notice.isShowing());
            // Back leaves the notice showing. Only its confirm button acts, opening the URL given
            // as APP_DOWNLOAD_URL.
            notice.onBackPressed();
            assertTrue(notice.isShowing());
            notice.binding.confirmButton.performClick();
            assertEquals("http://127.0.0.1:8080/app.apk", shadowOf(activity).getNextStartedActivity().getDataString());

            // The app's own version (4.6.1) or a lower one: no notice; a newer one again after the update search.
            for (String[] step : new String[][] {{"3", "4.6.1", "false"}, {"4", "4.6.2", "true"}, {"5", "4.6", "false"}}) {
                backend.put("app_config", version(Integer.parseInt(step[0]), step[1]));
                activity.findViewById(R.id.updateActionButton).performClick();
                awaitChecked(activity);
                assertEquals(step[1], Boolean.parseBoolean(step[2]), notice.isShowing());
            }
        } finally {
            backend.stop();
        }
    }

    // A backend over a copy of the stub's data, which the tests change; the app points at it.
    private static StubBackend startBackend() throws Exception {
        File data = File.createTempFile("catalog", ".json");
        // The temporary copy keeps backend.put from changing stubs/backend/catalog.json, which
        // other tests read directly.
        Files.copy(new File("stubs/backend/catalog.json").toPath(), data.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // Port 0 lets the stub bind any free port, which is read back through port().
        StubBackend backend = StubBackend.start(0, data);
        BackendAddress.port = backend.port();
        return backend;
    }

    private static String lastFeedback(MainActivity activity) {
        // Reads the latest event's content without consuming it. The casts rely on the value being
        // a ConsumableEvent that wraps a FeedbackMessage.
        return ((FeedbackMessage) ((ConsumableEvent) activity.getFeedbackMessages().getValue()).content).text;
    }

    private static JsonElement version(int version, String current) {
        return JsonParser.parseString("{\"version\": " + version + ", \"items\": [{\"label\": \"APP_CURRENT_VERSION\", \"value\": \"" + current
                + "\", \"kind\": \"String\"}, {\"label\": \"APP_DOWNLOAD_URL\", \"value\": \"http://127.0.0.1:8080/app.apk\", \"kind\": \"String\"}]}");
    }

    // The flag clears 900 ms after the search starts, from the view model's executor.
    private static void awaitChecked(MainActivity activity) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        // At most 30 rounds of 100 ms, about 3 seconds, idling the main looper each round so the
        // executor's posted result can apply. The assertion after the loop fails the test if the
        // flag is still set.
        for (int i = 0; i < 30 && state(activity).isCheckingAppUpdate; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(state(activity).isCheckingAppUpdate);
    }

    private static MainDashboardState state(MainActivity activity) {
        // Reads the state from the dashboard controller's statusBanner value, which shows only
        // what has been posted, so a main-looper idle comes before each use.
        return (MainDashboardState) activity.mainViewModel().dashboardController.statusBanner.getValue();
    }
}
