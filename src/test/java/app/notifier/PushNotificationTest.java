package app.notifier;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.bridge.NotificationBridge;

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
}
