package views

import android.widget.TextView
import app.config2.AppTextKey
import app.databinding.DialogMenuBinding
import app.ui.CardBinder
import app.viewmodel2.MainDeviceState

/** The menu dialog's text rows (TunnelHandler kind 5): each shortcut card's title and description. */
object InfoViews {
    class Row(val labelView: TextView, val valueView: TextView, val labelKey: AppTextKey, val valueKey: AppTextKey)

    /** The fallbacks are the layout's own texts, shown until the backend sends these texts. */
    fun rows(binding: DialogMenuBinding): List<Row> = listOf(
        Row(binding.hotspotTitleText, binding.hotspotDescriptionText, AppTextKey("TEXT_MENU_HOTSPOT", "Hotspot"), AppTextKey("TEXT_MENU_HOTSPOT_DESCRIPTION", "")),
        Row(binding.airplaneModeTitleText, binding.airplaneModeDescriptionText, AppTextKey("TEXT_MENU_AIRPLANE_MODE", "Airplane mode"), AppTextKey("TEXT_MENU_AIRPLANE_MODE_DESCRIPTION", "")),
        Row(binding.apnSettingsTitleText, binding.apnSettingsDescriptionText, AppTextKey("TEXT_MENU_APN_SETTINGS", "APN settings"), AppTextKey("TEXT_MENU_APN_SETTINGS_DESCRIPTION", "")),
        Row(binding.networkSettingsTitleText, binding.networkSettingsDescriptionText, AppTextKey("TEXT_MENU_NETWORK_SETTINGS", "Network settings"), AppTextKey("TEXT_MENU_NETWORK_SETTINGS_DESCRIPTION", "")),
        Row(binding.batteryOptimizationTitleText, binding.batteryOptimizationDescriptionText, AppTextKey("TEXT_MENU_BATTERY_OPTIMIZATION", "Battery optimization"), AppTextKey("TEXT_MENU_BATTERY_OPTIMIZATION_DESCRIPTION", "")),
        Row(binding.cleanAppTitleText, binding.cleanAppDescriptionText, AppTextKey("TEXT_MENU_CLEAN_APP", "Clean app"), AppTextKey("TEXT_MENU_CLEAN_APP_DESCRIPTION", ""))
    )

    /** Shows the hotspot and airplane-mode status on their cards, as the menu's device-state observer does. */
    fun bind(binding: DialogMenuBinding, state: MainDeviceState) {
        CardBinder(binding, 1).invoke(state)
    }
}
