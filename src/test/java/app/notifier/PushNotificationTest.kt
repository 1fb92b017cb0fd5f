package app.notifier

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import app.config.ConfigList
import app.config.BackendAddress
import app.config2.AppConfigHolder
import app.config2.AppConfigKeys
import app.bridge.NotificationBridge
import app.ui.MessageDialog
import app.viewmodel2.MainDashboardState
import backend.StubBackend
import com.google.gson.JsonParser
import com.google.firebase.messaging.RemoteMessage
import com.quatanix.framework.push.DtFirebaseMessagingService
import com.quatanix.presentation.ui.MainActivity
import com.quatanix.pro1234567.R
import com.tencent.mmkv.MMKV
import databinding.DialogBinding
import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption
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
import org.robolectric.shadows.ShadowToast

/**
 * Push: a received message is stored for the in-app dialog and posted, its action runs ("5": the next catalog load,
 * "7": the next settings load take the backend's lists); the page's DtSendNotification posts one too.
 */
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
    fun pushActionsFromStartMarkConfigsAndSettingsUpdated() {
        val data = File.createTempFile("catalog", ".json")
        Files.copy(File("stubs/backend/catalog.json").toPath(), data.toPath(), StandardCopyOption.REPLACE_EXISTING)
        val backend = StubBackend.start(0, data)
        BackendAddress.port = backend.port()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            activity.catalogViewModel().switchConfig(11)
            // the backend changes both lists under the versions the app already holds
            backend.put("config", JsonParser.parseString("""[{"id":11,"categoryId":1,"name":"Frankfurt 2","mode":"xray","config":"{}"}]"""))
            backend.put("app_config", JsonParser.parseString("""{"version":1,"items":[{"label":"APP_TEXT_COLOR","value":"#FF0000FF","kind":"Color"}]}"""))
            val service = Robolectric.setupService(DtFirebaseMessagingService::class.java)

            service.onMessageReceived(RemoteMessage(mapOf("action" to "5")))
            await { ShadowToast.showedToast("The server list was updated") }
            assertEquals("Frankfurt 2", (activity.catalogViewModel().configRepository as ConfigList).currentConfig()!!.name)

            service.onMessageReceived(RemoteMessage(mapOf("action" to "7")))
            // the toast, and the start's own update search over (the button waits for it)
            await { ShadowToast.showedToast("App settings updated") && !(activity.mainViewModel().dashboardController.statusBanner.value as MainDashboardState).isCheckingAppUpdate }
            activity.findViewById<View>(R.id.updateActionButton)!!.performClick()
            Shadows.shadowOf(Looper.getMainLooper()).idle()
            assertEquals("#FF0000FF", AppConfigHolder.get(AppConfigKeys.TEXT_COLOR))
        } finally {
            backend.stop()
        }
    }

    private fun await(done: () -> Boolean) {
        for (i in 0 until 100) {
            Shadows.shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        assertTrue(done())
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
