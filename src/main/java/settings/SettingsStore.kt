package settings

import androidx.datastore.preferences.core.MutablePreferences as PreferenceEditor
import androidx.datastore.preferences.core.Preferences.Key as PreferenceKey

/** A preferences store whose edit writes the selected value (TunnelHandler kind 19; nothing builds that kind). */
class SettingsStore {
    /** The store's further writes in the same edit; none are known. */
    fun applyExtras(editor: PreferenceEditor, value: String) {
    }

    companion object {
        @JvmField
        val SELECTED_KEY = PreferenceKey("selected")
    }
}
