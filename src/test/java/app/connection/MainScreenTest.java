package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import java.io.File;

import app.config.PreferenceKeys;
import backend.StubBackend;

import com.quatanix.presentation.ui.MainActivity;
import com.quatanix.presentation.ui.WebViewActivity;
import com.quatanix.pro1234567.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The dashboard from the start: typed credentials are kept, a visibility toggle shows the password, the page button opens the page. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void fieldsKeepWhatIsTypedAndButtonsActOnIt() throws Exception {
        // the backend gives the page's content setting
        StubBackend backend = StubBackend.start(0, new File("stubs/backend/catalog.json"));
        PreferenceKeys.port = backend.port();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText username = activity.findViewById(R.id.usernameInput);
        EditText password = activity.findViewById(R.id.passwordInput);
        username.setText("alice");
        password.setText("secret");
        ShadowLooper.idleMainLooper();

        // the next screen shows what was typed
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("alice", ((EditText) again.findViewById(R.id.usernameInput)).getText().toString());
        EditText shown = again.findViewById(R.id.passwordInput);
        assertEquals("secret", shown.getText().toString());
        again.findViewById(R.id.passwordVisibilityToggle).performClick();
        assertNull(shown.getTransformationMethod());
        again.findViewById(R.id.passwordVisibilityToggle).performClick();
        assertEquals(PasswordTransformationMethod.getInstance(), shown.getTransformationMethod());

        again.findViewById(R.id.pageActionButton).performClick();
        ShadowLooper.idleMainLooper();
        Intent started = Shadows.shadowOf(again).getNextStartedActivity();
        while (started.getComponent() == null) {
            started = Shadows.shadowOf(again).getNextStartedActivity(); // the permission requests of the start
        }
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        backend.stop();
    }
}
