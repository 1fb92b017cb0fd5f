package ads.connectivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.bridge3.PingResultBridge;
import app.config.BackendAddress;
import app.ipc.IpcSignal;
import app.ui.InfoDialogFragment;
import app.ui.LocationDialogFragment;

import backend.AccountBackend;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

/**
 * From the main screen, with the location prompt on and the ping URL at the loopback ping target: the prompt asks for
 * the permission in its own texts and closes once it is granted; a connected VPN's ping reaches the card and the page;
 * the ads card shows the countdown and the ads button tells to wait while it runs.
 */
@RunWith(RobolectricTestRunner.class)
public class PingAndLocationTest {
    @Test
    public void locationPromptPingCardAndAdsWait() throws Exception {
        AccountBackend account = new AccountBackend();
        File data = File.createTempFile("catalog", ".json");
        Files.copy(new File("stubs/backend/catalog.json").toPath(), data.toPath(), StandardCopyOption.REPLACE_EXISTING);
        StubBackend catalog = StubBackend.start(0, data);
        String pingUrl = account.baseUrl() + "/generate_204";
        catalog.put("app_config", JsonParser.parseString("{\"version\": 1, \"items\": ["
                + "{\"label\": \"APP_PING_URL\", \"value\": \"" + pingUrl + "\", \"kind\": \"Url\"},"
                + "{\"label\": \"APP_CONFIG_LOCATION_PERMISSION\", \"value\": \"true\", \"kind\": \"Boolean\"},"
                + "{\"label\": \"APP_ADS_ENABLED\", \"value\": \"true\", \"kind\": \"Boolean\"}]}"));
        catalog.put("app_text", JsonParser.parseString("{\"version\": 1, \"items\": ["
                + "{\"label\": \"TEXT_LOCATION_PERMISSION_TITLE\", \"value\": \"Share your location\", \"kind\": \"\"}]}"));
        BackendAddress.port = catalog.port();
        BackendAddress.apiUrl = account.baseUrl();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

            // The prompt shows while the permission is missing; granted, it closes and the location is asked for.
            LocationDialogFragment location = (LocationDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("location");
            assertTrue(location.dialog.isShowing());
            // Its own texts: the backend's title, and the message's own text where the backend sends none.
            assertEquals("Share your location", location.binding.dialogTitle.getText().toString());
            assertEquals("Allow this app to use your location.", location.binding.dialogContentText.getText().toString());
            location.binding.confirmButton.performClick();
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
            idle(0);
            assertFalse(location.dialog.isShowing());

            // A VPN service reports its start: the ping runs, and its latency reaches the card and the page.
            TextView card = activity.findViewById(R.id.pingText);
            String before = card.getText().toString();
            IpcSignal.StartSucceeded.send(activity, "");
            for (int i = 0; i < 50 && before.equals(card.getText().toString()); i++) {
                idle(100);
            }
            assertTrue(card.getText().toString(), Long.parseLong(card.getText().toString()) > 0);
            ShadowWebView page = shadowOf(activity.mainScreen().screenState.mainBinding.supportWebView);
            assertEquals(card.getText().toString(), ((PingResultBridge) page.getJavascriptInterface("DtGetPingResult")).execute());

            // The ads card shows the countdown: none at first, then the extended one once the timer signal comes.
            TextView timer = activity.findViewById(R.id.adsTimerText);
            TextView remaining = activity.findViewById(R.id.adsRemainingText);
            ProgressBar progress = activity.findViewById(R.id.adsProgress);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.adsTimerCard).getVisibility());
            assertEquals("00:00 0 0", timer.getText() + " " + remaining.getText() + " " + progress.getProgress());
            // No ad is ever loaded; while the countdown runs, the ads button's dialog tells to wait.
            activity.mainViewModel().dashboardController.getAdsCooldownTimer().extend(75);
            IpcSignal.AdsTimerUpdated.send(activity, "");
            for (int i = 0; i < 50 && timer.getText().toString().equals("00:00"); i++) {
                idle(100);
            }
            assertEquals("01:15 75 75 of 600", timer.getText() + " " + remaining.getText() + " " + progress.getProgress() + " of " + progress.getMax());
            // The button spans the card, as wide as the bar above it.
            View button = activity.findViewById(R.id.adsRewardButton);
            assertTrue(button.getWidth() > 0);
            assertEquals(progress.getWidth(), button.getWidth());
            button.performClick();
            idle(0);
            assertTrue(((InfoDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ads")).dialog.isShowing());
        } finally {
            catalog.stop();
            account.stop();
        }
    }

    private static void idle(long millis) throws InterruptedException {
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
