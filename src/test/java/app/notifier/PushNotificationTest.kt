package app.notifier

import android.app.Notification
import android.app.NotificationManager
import android.view.LayoutInflater
import android.view.View
import app.bridge.NotificationBridge
import app.ui.MessageDialog
import com.google.firebase.messaging.RemoteMessage
import com.quatanix.framework.push.DtFirebaseMessagingService
import com.tencent.mmkv.MMKV
import databinding.DialogBinding
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows

/** Push: a received message is stored for the in-app dialog and posted; the page's DtSendNotification posts one too. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    private val context = RuntimeEnvironment.getApplication()
    private val manager get() = context.getSystemService(NotificationManager::class.java)

    @Test
    fun receivedMessageIsStoredAndPosted() {
        // the service takes its publisher from the graph the Application started
        val mmkv = GlobalContext.get().get<MMKV>()

        val service = Robolectric.setupService(DtFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(mapOf("title" to "Maintenance", "message" to "Back at 10:00")))

        val stored = JSONObject(mmkv.d("notification"))
        assertEquals("Maintenance", stored.getString("title"))
        assertEquals("Back at 10:00", stored.getString("message"))
        assertEquals("", stored.getString("image"))
        val posted = Shadows.shadowOf(manager).allNotifications.single()
        assertEquals("Maintenance", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())

        // a message without a text is neither stored nor posted
        mmkv.l("notification")
        service.onMessageReceived(RemoteMessage(mapOf("title" to "only a title")))
        assertEquals(null, mmkv.d("notification"))
        assertEquals(1, Shadows.shadowOf(manager).size())
    }

    @Test
    fun pageNotificationIsPosted() {
        NotificationBridge(AppNotifier(context)).execute("Maintenance", "Back at 10:00", null)
        val posted = Shadows.shadowOf(manager).allNotifications.single()
        assertEquals("Maintenance", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Back at 10:00", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun messageDialogShowsTitleAndHtmlMessageAndClosesFromItsButton() {
        val binding = DialogBinding.inflate(LayoutInflater.from(context), null)
        val dialog = MessageDialog(context, binding)
        dialog.showContent()
        dialog.setTitle("Maintenance")
        dialog.setContentText("Back at <b>10:00</b>")
        dialog.show()
        assertTrue(dialog.isShowing)
        assertEquals("Back at 10:00", binding.dialogContentText.text.toString())
        assertEquals(View.GONE, binding.confirmButton.visibility)
        binding.closeDialogButton.performClick()
        assertFalse(dialog.isShowing)
        dialog.setCancelable(false)
        assertEquals(View.GONE, binding.closeDialogButton.visibility)
    }
}
