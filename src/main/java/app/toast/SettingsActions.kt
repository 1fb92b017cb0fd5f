package app.toast

/**
 * The activity's callbacks for what the view models ask: the page's app actions (ScreenEvent,
 * EventDispatcher selector 4), screen commands (selector 5) and VPN actions (selector 6, by
 * VpnAction ordinal).
 */
class SettingsActions(
    onExit: () -> Any?,
    onOpenVpnSettings: () -> Any?,
    onOpenVoiceInput: () -> Any?,
    onOpenBatterySettings: () -> Any?,
    onOpenApnSettings: () -> Any?,
    onOpenWirelessSettings: () -> Any?,
    onOpenRadioInfo: () -> Any?,
    onOpenWebView: (String) -> Any?,
    onReloadSmartConfig: () -> Any?,
    onReloadCurrentConfig: () -> Any?,
    onReloadConfig: () -> Any?,
    onDisableHotspot: () -> Any?,
    onCheckUpdate: () -> Any?,
    onConnect: () -> Any?,
    onDisconnect: () -> Any?,
    onShowAds: () -> Any?,
    onOpenPage: () -> Any?,
    onOpenVoiceSettings: () -> Any?,
) {
    private val exit = onExit
    private val vpnSettings = onOpenVpnSettings
    private val voiceInput = onOpenVoiceInput
    private val batterySettings = onOpenBatterySettings
    private val apnSettings = onOpenApnSettings
    private val wirelessSettings = onOpenWirelessSettings
    private val radioInfo = onOpenRadioInfo
    private val webView = onOpenWebView
    private val reloadSmartConfig = onReloadSmartConfig
    private val reloadCurrentConfig = onReloadCurrentConfig
    private val reloadConfig = onReloadConfig
    private val disableHotspot = onDisableHotspot
    private val vpnActions = listOf(onCheckUpdate, onConnect, onDisconnect, onShowAds, onOpenPage, onOpenVoiceSettings)

    /** The reload that a finished or dismissed screen command runs first. */
    val dismissAction = Dismiss()

    inner class Dismiss {
        fun perform() {
            reloadSmartConfig()
        }
    }

    // ScreenEvent: DtCleanApp, DtIgnoreBatteryOptimizations, DtStartApnActivity,
    // DtStartNetworkActivity, DtStartRadioInfoActivity, DtGoToVoiceInputSettings, the VPN
    // settings dialog, DtStartWebViewActivity.
    fun onCleanApp() = exit()

    fun onBatteryOptimization() = batterySettings()

    fun onApnSettings() = apnSettings()

    fun onNetworkSettings() = wirelessSettings()

    fun onRadioInfo() = radioInfo()

    fun onVoiceInputSettings() = voiceInput()

    fun onVpnSettings() = vpnSettings()

    fun onOpenWebView(content: Any?) = webView(content as String)

    // ScreenCommand
    fun onFinish() = reloadCurrentConfig()

    fun onPrompt() = reloadConfig()

    fun onNotice() = disableHotspot()

    // VpnAction, in declaration order: CheckAppUpdate, StartVpn, StopVpn, ShowAdsInterstitial,
    // OpenPageWebView, OpenVoiceInputSettingsDialog.
    fun onFirstVpnAction() = vpnActions[0]()

    fun onSecondVpnAction() = vpnActions[1]()

    fun onThirdVpnAction() = vpnActions[2]()

    fun onFourthVpnAction() = vpnActions[3]()

    fun onFifthVpnAction() = vpnActions[4]()

    fun onSixthVpnAction() = vpnActions[5]()
}
