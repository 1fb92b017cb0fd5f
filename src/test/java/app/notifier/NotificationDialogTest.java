/*
 * Each test feeds a RemoteMessage to DtFirebaseMessagingService before any main screen exists. It
 * then builds MainActivity and, after idling the main looper, finds the AlertDialogFragment tagged
 * "notification". The shared helper checks the title and text, and checks that the stored push is
 * gone from MMKV, which is what keeps it from showing again. The tests then check that the image
 * view is hidden without an image and, given a PNG file URI, becomes visible and receives a
 * drawable.
 */
package app.notifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import app.ui.AlertDialogFragment;

import com.google.firebase.messaging.RemoteMessage;
import com.quatanix.framework.push.DtFirebaseMessagingService;
import com.quatanix.presentation.ui.MainActivity;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A push stored while the app was away shows in the alert dialog when the main screen resumes, once, with its image if it has one. */
@RunWith(RobolectricTestRunner.class)
public class NotificationDialogTest {
    @Test
    public void storedPushShowsWhenTheAppResumes() {
        AlertDialogFragment alert = showStoredPush(null);
        assertEquals(View.GONE, alert.dialog.binding.image.getVisibility());
    }

    @Test
    public void storedPushWithAnImageShowsItsImage() throws Exception {
        File png = File.createTempFile("push", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView image = (ImageView) showStoredPush(png.toURI().toString()).dialog.binding.image;
        assertEquals(View.VISIBLE, image.getVisibility());
        // The drawable is set asynchronously, so this waits up to 100 × 20 ms, about two seconds,
        // idling the main looper so the posted result is applied.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(image.getDrawable());
    }

    private static AlertDialogFragment showStoredPush(String image) {
        Map<String, String> data = new HashMap<>();
        data.put("title", "Maintenance");
        data.put("message", "Back at 10:00");
        // Without an image the key is left out rather than stored as null.
        if (image != null) {
            data.put("image", image);
        }
        Robolectric.setupService(DtFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the resume-time work that shows the stored push.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialogFragment alert = (AlertDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("notification");
        assertTrue(alert.dialog.isShowing());
        assertEquals("Maintenance", alert.binding.dialogTitle.getText().toString());
        assertEquals("Back at 10:00", alert.binding.dialogContentText.getText().toString());
        // The stored entry is removed once shown, so a later resume has nothing to show.
        assertNull(((MMKV) KoinJavaComponent.get(MMKV.class)).decodeString("notification"));
        return alert;
    }
}
