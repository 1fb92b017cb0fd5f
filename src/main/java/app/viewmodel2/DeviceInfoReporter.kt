/*
 * Writes three diagnostic lines to a given LogStore. The first holds the app name and fixed
 * values, the second the device, Android release, SDK level and primary ABI, and the third the
 * text from DeviceNetworkInfo.
 */
package app.viewmodel2

import android.app.Application
import android.os.Build
import app.config2.MessageKeys
import app.config2.MessageTemplates
import app.log.LogStore
import app.toggle.DeviceNetworkInfo
import com.quatanix.pro1234567.R
import java.util.Locale

/**
 * Helper that writes device diagnostic details to a logger.
 */
class DeviceInfoReporter(
    private val application: Application,
    private val deviceNetworkInfo: DeviceNetworkInfo,
) {
    fun logDeviceInfo(logger: LogStore) {
        // Locale.ROOT keeps the upper-casing the same whatever the device language is.
        val device = "${Build.MANUFACTURER} ${Build.MODEL}".uppercase(Locale.ROOT)
        val androidVersion = Build.VERSION.RELEASE.uppercase(Locale.ROOT)
        val sdk = Build.VERSION.SDK_INT.toString()
        // The first entry of SUPPORTED_ABIS is the device's most preferred ABI.
        val architecture = Build.SUPPORTED_ABIS[0].uppercase(Locale.ROOT)
        logger.log(
            MessageTemplates
                .format(
                    MessageKeys.APP_INFO,
                    application.getString(R.string.app_name),
                    "4.6.1",
                    25,
                ).value,
        )
        // Each line is formatted here and passed to log as a template with no args.
        logger.log(MessageTemplates.format(MessageKeys.DEVICE_INFO, device, androidVersion, sdk, architecture).value)
        logger.log(MessageTemplates.format(MessageKeys.NETWORK_INFO, deviceNetworkInfo.describe()).value)
    }
}
