package app.notifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.ui.AlertDialogFragment;

import com.google.firebase.messaging.RemoteMessage;
import com.quatanix.framework.push.DtFirebaseMessagingService;
import com.quatanix.presentation.ui.MainActivity;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A push stored while the app was away shows in the alert dialog when the main screen resumes, once. */
@RunWith(RobolectricTestRunner.class)
public class NotificationDialogTest {
    @Test
    public void storedPushShowsWhenTheAppResumes() {
        Map<String, String> data = new HashMap<>();
        data.put("title", "Maintenance");
        data.put("message", "Back at 10:00");
        Robolectric.setupService(DtFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialogFragment alert = (AlertDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("notification");
        assertTrue(alert.dialog.isShowing());
        assertEquals("Maintenance", alert.binding.dialogTitle.getText().toString());
        assertEquals("Back at 10:00", alert.binding.dialogContentText.getText().toString());
        assertNull(((MMKV) KoinJavaComponent.get(MMKV.class)).d("notification"));
    }
}
