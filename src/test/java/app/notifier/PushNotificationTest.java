package app.notifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.bridge.NotificationBridge;
import app.ui.MessageDialog;
import databinding.DialogBinding;

/** The page's DtSendNotification posts a system notification through the app's notifier. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    @Test
    public void pageNotificationIsPosted() {
        Context context = RuntimeEnvironment.getApplication();
        new NotificationBridge(new AppNotifier(context)).execute("Maintenance", "Back at 10:00", null);
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        assertEquals(1, Shadows.shadowOf(manager).size());
        Notification posted = Shadows.shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Maintenance", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Back at 10:00", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void messageDialogShowsTitleAndHtmlMessageAndClosesFromItsButton() {
        Context context = RuntimeEnvironment.getApplication();
        DialogBinding binding = DialogBinding.inflate(LayoutInflater.from(context), null);
        MessageDialog dialog = new MessageDialog(context, binding);
        dialog.showContent();
        dialog.setTitle("Maintenance");
        dialog.setContentText("Back at <b>10:00</b>");
        dialog.show();
        assertTrue(dialog.isShowing());
        assertEquals("Maintenance", binding.dialogTitle.getText().toString());
        assertEquals("Back at 10:00", binding.dialogContentText.getText().toString());
        assertEquals(View.GONE, binding.confirmButton.getVisibility());
        binding.closeDialogButton.performClick();
        assertFalse(dialog.isShowing());

        dialog.setCancelable(false);
        assertEquals(View.GONE, binding.closeDialogButton.getVisibility());
    }
}
