package app.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * A system settings page the app opens; a package name, when given, selects that app's page.
 */
enum class SystemSettingsPage(val action: String) {
    VoiceInteraction(Settings.ACTION_VOICE_INPUT_SETTINGS);

    fun open(context: Context, packageName: String) {
        val intent = Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (packageName.isNotEmpty()) {
            intent.data = Uri.parse("package:$packageName")
        }
        context.startActivity(intent)
    }
}
