package app.viewmodel2;

/**
 * What the main view model asks the activity to do; the activity runs the matching
 * SettingsActions callback (EventDispatcher selector 6, by ordinal).
 */
public enum VpnAction {
    CheckAppUpdate,
    StartVpn,
    StopVpn,
    ShowAdsInterstitial,
    OpenPageWebView,
    OpenVoiceInputSettingsDialog
}
