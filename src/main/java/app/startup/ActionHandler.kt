package app.startup

import android.content.Context
import app.cache.CacheManager
import app.config.AppConfigFlags
import app.config.AppTextFlags
import app.config.CdnFlags
import app.config.ConfigController
import app.config.ConfigUpdater
import app.device.DeviceRepository
import app.executor.ExecutorHolder
import com.google.android.gms.internal.measurement.e5_2

/**
 * Runs the actions the page and pushes ask for. An action is the number of its [UpdateTask] case;
 * anything else takes that task's fallback (clear the cache, then reload).
 */
class ActionHandler(
    val context: Context,
    val cacheManager: CacheManager,
    val cdnFlags: Any,
    val configController: Any,
    val configUpdater: Any,
    val appConfigFlags: Any,
    val appTextFlags: Any,
    val deviceRepository: DeviceRepository,
) {
    // Off the main thread: case 1 waits for the messaging token.
    fun handle(action: String) {
        ExecutorHolder.execute(UpdateTask(this, action.trim().toIntOrNull() ?: -1))
    }

    fun updateToken(token: String) {
        deviceRepository.updateFcmToken(e5_2.l, token)
    }

    // Loads the settings, the texts and the catalog from the backend again.
    fun reload() {
        ExecutorHolder.execute(Runnable {
            (appConfigFlags as AppConfigFlags).load()
            (appTextFlags as AppTextFlags).load()
            (configUpdater as ConfigUpdater).fetchCategories(true)
            (configController as ConfigController).loadConfigs(true)
            (cdnFlags as CdnFlags).fetchCdnUrls(true)
        })
    }
}
