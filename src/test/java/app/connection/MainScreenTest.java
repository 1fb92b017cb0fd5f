/*
 * Three Robolectric runs of MainActivity against a StubBackend, whose port is written into
 * BackendAddress before each activity is built. The first types credentials and builds a second
 * activity to see them restored, then flips the password toggle and follows the page button to
 * WebViewActivity. The second rewrites a copy of the catalog so the WebView layout is wanted, then
 * looks for the loaded HTML and its two JavaScript bridges. The third compares the dashboard's
 * colors with the catalog's, replaces the app settings on the backend, and checks that a fresh
 * activity picks up the new colors, radius and logo.
 */
package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import app.colors.ColorResolver;
import app.config.BackendAddress;
import backend.StubBackend;

import com.google.gson.JsonParser;

import com.quatanix.presentation.ui.MainActivity;
import com.quatanix.presentation.ui.WebViewActivity;
import com.quatanix.pro1234567.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The main screen from the start: the dashboard keeps typed credentials, a visibility toggle shows the password, the page button opens the page; with the WebView layout wanted, the page loads with its bridges; the dashboard is drawn in the app settings, and a backend change of them shows on the next load. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void fieldsKeepWhatIsTypedAndButtonsActOnIt() throws Exception {
        // the backend gives the page's content setting
        StubBackend backend = StubBackend.start(0, new File("stubs/backend/catalog.json"));
        // The stub was started on port 0, so its actual port is read back. It must be set before
        // the activity is built for the activity's loads to reach the stub.
        BackendAddress.port = backend.port();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText username = activity.findViewById(R.id.usernameInput);
        EditText password = activity.findViewById(R.id.passwordInput);
        username.setText("alice");
        password.setText("secret");
        // Runs the main-thread work queued by the text changes before a second activity is created
        // to read the fields.
        ShadowLooper.idleMainLooper();

        // the next screen shows what was typed
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("alice", ((EditText) again.findViewById(R.id.usernameInput)).getText().toString());
        EditText shown = again.findViewById(R.id.passwordInput);
        assertEquals("secret", shown.getText().toString());
        again.findViewById(R.id.passwordVisibilityToggle).performClick();
        // After one click no transformation method is set, so the password shows as plain text;
        // the second click puts the shared PasswordTransformationMethod instance back.
        assertNull(shown.getTransformationMethod());
        again.findViewById(R.id.passwordVisibilityToggle).performClick();
        assertEquals(PasswordTransformationMethod.getInstance(), shown.getTransformationMethod());

        again.findViewById(R.id.pageActionButton).performClick();
        ShadowLooper.idleMainLooper();
        Intent started = Shadows.shadowOf(again).getNextStartedActivity();
        // Started intents are taken in order. Those with no component, the start's permission
        // requests, are skipped until the explicit one from the page button.
        while (started.getComponent() == null) {
            started = Shadows.shadowOf(again).getNextStartedActivity(); // the permission requests of the start
        }
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        backend.stop();
    }

    @Test
    public void withTheWebViewLayoutThePageLoadsWithItsBridges() throws Exception {
        File data = File.createTempFile("catalog", ".json");
        // The replace raises app_config from version 1 to 2 and puts the two WebView items ahead
        // of the existing ones. It relies on the catalog holding that exact text.
        Files.write(data.toPath(), new String(Files.readAllBytes(new File("stubs/backend/catalog.json").toPath()))
                .replace("\"app_config\": {\"version\": 1, \"items\": [", "\"app_config\": {\"version\": 2, \"items\": ["
                        + "{\"label\": \"APP_LAYOUT_WEBVIEW_ENABLED\", \"value\": \"true\", \"kind\": \"Boolean\"},"
                        + "{\"label\": \"APP_LAYOUT_WEBVIEW\", \"value\": \"<p>Main page</p>\", \"kind\": \"Html\"},").getBytes());
        StubBackend backend = StubBackend.start(0, data);
        BackendAddress.port = backend.port();
        // Makes the package manager report the WebView feature as present.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.software.webview", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Descends through first children from the content root until a WebView is reached.
        while (!(root instanceof WebView)) {
            root = ((ViewGroup) root).getChildAt(0);
        }
        WebView page = (WebView) root;
        assertEquals("<p>Main page</p>", Shadows.shadowOf(page).getLastLoadDataWithBaseURL().data);
        assertNotNull(Shadows.shadowOf(page).getJavascriptInterface("DtGetVpnState"));
        assertNotNull(Shadows.shadowOf(page).getJavascriptInterface("DtGetDeviceID"));
        backend.stop();
    }

    @Test
    public void dashboardTakesTheAppSettingsAndTheirChangeOnTheNextLoad() throws Exception {
        File data = File.createTempFile("catalog", ".json");
        Files.copy(new File("stubs/backend/catalog.json").toPath(), data.toPath(), StandardCopyOption.REPLACE_EXISTING);
        StubBackend backend = StubBackend.start(0, data);
        BackendAddress.port = backend.port();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Expected values are resolved with ColorResolver rather than written as ints, so each
        // check follows its reading of the hex strings.
        assertEquals(ColorResolver.resolve("#080e16c7"), ((ColorDrawable) ((ImageView) activity.findViewById(R.id.backgroundImageView)).getDrawable()).getColor());
        assertEquals(ColorResolver.resolve("#1d242e73"), ((CardView) activity.findViewById(R.id.connectionCard)).getCardBackgroundColor().getDefaultColor());
        assertEquals(ColorResolver.resolve("#EEEEEEFF"), ((TextView) activity.findViewById(R.id.pingLabelText)).getCurrentTextColor());

        File logo = File.createTempFile("logo", ".png");
        try (FileOutputStream out = new FileOutputStream(logo)) {
            // An 8×8 PNG; the width of 8 is what the wait below looks for to know the logo has
            // been decoded and set.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Replaces the app settings on the stub under version 2, above the catalog's 1. The logo
        // value is the temporary file's URI.
        backend.put("app_config", JsonParser.parseString("{\"version\": 2, \"items\": ["
                + "{\"label\": \"APP_BACKGROUND_COLOR\", \"value\": \"#102030FF\", \"kind\": \"Color\"},"
                + "{\"label\": \"APP_CARD_COLOR\", \"value\": \"#203040FF\", \"kind\": \"Color\"},"
                + "{\"label\": \"APP_TEXT_COLOR\", \"value\": \"#FFEE00FF\", \"kind\": \"Color\"},"
                + "{\"label\": \"APP_BUTTON_RADIUS\", \"value\": \"4\", \"kind\": \"Number\"},"
                + "{\"label\": \"APP_LOGO\", \"value\": \"" + logo.toURI() + "\", \"kind\": \"Image\"}]}"));
        // A new activity is built because the settings are taken on the next load.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(ColorResolver.resolve("#102030FF"), ((ColorDrawable) ((ImageView) again.findViewById(R.id.backgroundImageView)).getDrawable()).getColor());
        assertEquals(ColorResolver.resolve("#203040FF"), ((CardView) again.findViewById(R.id.adsTimerCard)).getCardBackgroundColor().getDefaultColor());
        assertEquals(ColorResolver.resolve("#FFEE00FF"), ((TextView) again.findViewById(R.id.updateActionText)).getCurrentTextColor());
        // The radius of 4 lands as the corner radius of the toggle's GradientDrawable background,
        // compared with no tolerance.
        assertEquals(4f, ((GradientDrawable) again.findViewById(R.id.vpnToggleButton).getBackground()).getCornerRadius(), 0f);
        ImageView shown = again.findViewById(R.id.appLogoImage);
        // The logo loads asynchronously, so this waits up to 100 × 50 ms, idling the main looper
        // each round so a posted result is applied.
        for (int i = 0; i < 100 && shown.getDrawable().getIntrinsicWidth() != 8; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(8, shown.getDrawable().getIntrinsicWidth());
        backend.stop();
    }
}
