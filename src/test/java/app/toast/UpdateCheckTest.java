package app.toast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.config.PreferenceKeys;
import app.config2.AppConfigHolder;
import app.config2.AppConfigKeys;
import app.viewmodel.ConsumableEvent;
import app.viewmodel.FeedbackMessage;
import app.viewmodel2.MainDashboardState;

import backend.StubBackend;

import com.google.gson.JsonParser;
import com.quatanix.presentation.ui.MainActivity;
import com.quatanix.pro1234567.R;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** From the main screen: the update button shows "checking", takes the backend's newer app settings, and the flag clears. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    @Test
    public void updateButtonLoadsTheBackendsNewerSettings() throws Exception {
        File data = File.createTempFile("catalog", ".json");
        Files.copy(new File("stubs/backend/catalog.json").toPath(), data.toPath(), StandardCopyOption.REPLACE_EXISTING);
        StubBackend backend = StubBackend.start(0, data);
        PreferenceKeys.port = backend.port();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            awaitChecked(activity);
            assertEquals("#EEEEEEFF", AppConfigHolder.get(AppConfigKeys.TEXT_COLOR));

            backend.put("app_config", JsonParser.parseString(
                    "{\"version\": 2, \"items\": [{\"label\": \"APP_TEXT_COLOR\", \"value\": \"#FF0000FF\", \"kind\": \"Color\"}]}"));
            activity.findViewById(R.id.updateActionButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Checking for updates...", ((FeedbackMessage) ((ConsumableEvent) activity.getFeedbackMessages().getValue()).content).text);
            assertEquals("#FF0000FF", AppConfigHolder.get(AppConfigKeys.TEXT_COLOR));
            assertTrue(state(activity).isCheckingAppUpdate);
            awaitChecked(activity);
        } finally {
            backend.stop();
        }
    }

    // The flag clears 900 ms after the search starts, from the view model's executor.
    private static void awaitChecked(MainActivity activity) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 30 && state(activity).isCheckingAppUpdate; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(state(activity).isCheckingAppUpdate);
    }

    private static MainDashboardState state(MainActivity activity) {
        return (MainDashboardState) activity.mainViewModel().dashboardController.statusBanner.getValue();
    }
}
