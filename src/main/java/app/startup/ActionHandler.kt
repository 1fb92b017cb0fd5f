package app.startup

import android.content.Context
import android.content.Intent
import android.util.Log
import app.cache.CacheManager
import app.device.DeviceRepository
import app.executor.ExecutorHolder
import com.bumptech.glide.AppHelpers

/**
 * Runs the actions the page (DtActionHandler) and push messages ask for: each is an UpdateTask
 * case number. The config stores are typed loosely; UpdateTask casts each to its own type.
 */
class ActionHandler(
    val context: Context,
    val cacheManager: CacheManager,
    val deviceRepository: DeviceRepository,
    val cdnList: Any,
    val configList: Any,
    val categoryList: Any,
    val appConfigList: Any,
    val appTextList: Any,
) {
    /**
     * Runs off the main thread, since the token step waits for the token. An action that is not a
     * case number falls to UpdateTask's default: clear the cache, then reload.
     */
    fun handle(action: String) {
        ExecutorHolder.execute(UpdateTask(this, action.trim().toIntOrNull() ?: -1))
    }

    /** Sends a new FCM token to the backend; a failed call is only logged. */
    fun updateToken(token: String) {
        val deviceId = AppHelpers.deviceId ?: return
        runCatching { deviceRepository.updateFcmToken(deviceId, token) }
            .onFailure { Log.w("ActionHandler", "token update failed", it) }
    }

    /** Starts the app again from its launcher screen, so everything is read afresh. */
    fun reload() {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }
}
