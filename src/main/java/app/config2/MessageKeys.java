/*
 * Declares the app-text keys as constants, each pairing a label with a fallback string.
 * MessageTemplates looks a key up by its label in the map the backend fills and, when that label
 * is absent, builds the text from the key's label and fallback. MessageTemplates.format and
 * resolve hand their arguments on to the text's format. Only the label ties a key to the backend,
 * so renaming a field leaves lookups unchanged, but a changed label string no longer matches what
 * the backend sends.
 */
package app.config2;

/**
 * The app texts the code reads: each label names the backend entry, and the fallback is shown
 * until the backend has sent it.
 */
public final class MessageKeys {
    public static final AppTextKey AD_COOLDOWN_TITLE = new AppTextKey("TEXT_AD_COOLDOWN_TITLE", "Please wait");
    public static final AppTextKey AD_COOLDOWN_MESSAGE = new AppTextKey("TEXT_AD_COOLDOWN_MESSAGE", "You can watch another ad later.");
    public static final AppTextKey AIRPLANE_MODE_NOTICE = new AppTextKey("TEXT_AIRPLANE_MODE_NOTICE", "Airplane mode toggled");
    /**
     * The two bare %s placeholders take the arguments in order, so arguments "a" and "b" give "App
     * a (b)".
     */
    public static final AppTextKey APP_INFO = new AppTextKey("TEXT_APP_INFO", "App %s (%s)");
    public static final AppTextKey AUTH_SUCCESS = new AppTextKey("TEXT_AUTH_SUCCESS", "Authenticated");
    public static final AppTextKey BATTERY_OPTIMIZATION = new AppTextKey("TEXT_BATTERY_OPTIMIZATION", "Disable battery optimization for a stable connection.");
    public static final AppTextKey CHECKING_UPDATE = new AppTextKey("TEXT_CHECKING_UPDATE", "Checking for updates...");
    public static final AppTextKey CHECK_USER_TITLE = new AppTextKey("TEXT_CHECK_USER_TITLE", "Account");
    /**
     * Indexed placeholders pick their argument by number, not by position in the text, so a
     * backend text may reorder them. %3$d and %4$d expect integer arguments.
     */
    public static final AppTextKey CHECK_USER_MESSAGE = new AppTextKey("TEXT_CHECK_USER_MESSAGE", "User %1$s, expires %2$s, used %3$d of %4$d");
    public static final AppTextKey CHECK_USER_FAILED_TITLE = new AppTextKey("TEXT_CHECK_USER_FAILED_TITLE", "Account check failed");
    public static final AppTextKey CONFIRM_DIALOG = new AppTextKey("TEXT_CONFIRM_DIALOG", "Are you sure?");
    public static final AppTextKey CONNECTING_STATUS = new AppTextKey("TEXT_CONNECTING_STATUS", "Connecting...");
    public static final AppTextKey CONNECT_FAILED = new AppTextKey("TEXT_CONNECT_FAILED", "Connection failed");
    /**
     * Four bare %s placeholders, filled in the order the arguments are passed.
     */
    public static final AppTextKey DEVICE_INFO = new AppTextKey("TEXT_DEVICE_INFO", "Device: %s, Android %s (SDK %s), %s");
    public static final AppTextKey DIALOG_TITLE = new AppTextKey("TEXT_DIALOG_TITLE", "Notice");
    /**
     * The fallback is empty, so before the backend sends this label the text is empty.
     */
    public static final AppTextKey DIALOG_BODY = new AppTextKey("TEXT_DIALOG_BODY", "");
    public static final AppTextKey DNS_SERVERS = new AppTextKey("TEXT_DNS_SERVERS", "DNS servers: %s");
    /**
     * Same fallback as fallbackError but a different label, so the backend can change one without
     * the other.
     */
    public static final AppTextKey ERROR_FALLBACK = new AppTextKey("TEXT_ERROR_FALLBACK", "Something went wrong");
    // The dialogs the main view model's router opens on a failed authentication and on an exceeded limit.
    public static final AppTextKey AUTH_FAILED_TITLE = new AppTextKey("TEXT_AUTH_FAILED_TITLE", "Authentication failed");
    public static final AppTextKey AUTH_FAILED_MESSAGE = new AppTextKey("TEXT_AUTH_FAILED_MESSAGE", "Check your username and password.");
    // The location prompt (APP_CONFIG_LOCATION_PERMISSION).
    public static final AppTextKey LOCATION_PROMPT_TITLE = new AppTextKey("TEXT_LOCATION_PERMISSION_TITLE", "Location permission");
    public static final AppTextKey LOCATION_PROMPT_MESSAGE = new AppTextKey("TEXT_LOCATION_PERMISSION_MESSAGE", "Allow this app to use your location.");
    public static final AppTextKey INFO_DIALOG = new AppTextKey("TEXT_INFO_DIALOG", "Information");
    public static final AppTextKey INFO_TITLE = new AppTextKey("TEXT_INFO_TITLE", "Menu");
    public static final AppTextKey INITIAL_STATUS = new AppTextKey("TEXT_INITIAL_STATUS", "Disconnected");
    public static final AppTextKey LIMIT_EXCEEDED_TITLE = new AppTextKey("TEXT_LIMIT_EXCEEDED_TITLE", "Limit reached");
    public static final AppTextKey LIMIT_EXCEEDED_MESSAGE = new AppTextKey("TEXT_LIMIT_EXCEEDED_MESSAGE", "Your connection limit was reached.");
    /**
     * MODE_DIRECT and tunModeDirect share a fallback but are looked up under separate labels, as
     * are MODE_PROXY and tunModeProxy.
     */
    public static final AppTextKey MODE_DIRECT = new AppTextKey("TEXT_MODE_DIRECT", "Direct");
    public static final AppTextKey MODE_PROXY = new AppTextKey("TEXT_MODE_PROXY", "Proxy");
    public static final AppTextKey NETWORK_INFO = new AppTextKey("TEXT_NETWORK_INFO", "Network: %s");
    public static final AppTextKey NOTICE_DIALOG = new AppTextKey("TEXT_NOTICE_DIALOG", "Notice");
    public static final AppTextKey NOTIFICATION_PERMISSION_DENIED = new AppTextKey("TEXT_NOTIFICATION_PERMISSION_DENIED", "Notification permission denied");
    public static final AppTextKey RESTART = new AppTextKey("TEXT_RESTART", "Restart");
    public static final AppTextKey START = new AppTextKey("TEXT_START", "Starting");
    public static final AppTextKey STARTUP_MESSAGE = new AppTextKey("TEXT_STARTUP_MESSAGE", "Welcome");
    public static final AppTextKey STOP = new AppTextKey("TEXT_STOP", "Stop");
    public static final AppTextKey STOP_REASON = new AppTextKey("TEXT_STOP_REASON", "Stopped: %s");
    public static final AppTextKey TLS_PROTOCOL = new AppTextKey("TEXT_TLS_PROTOCOL", "TLS protocol: %s");
    public static final AppTextKey TLS_CIPHER_SUITE = new AppTextKey("TEXT_TLS_CIPHER_SUITE", "TLS cipher suite: %s");
    /**
     * The second and third placeholders are %d and expect integers. Arguments "a", 24 and 1500
     * give "TUN address a/24, MTU 1500".
     */
    public static final AppTextKey TUN_ADDRESS = new AppTextKey("TEXT_TUN_ADDRESS", "TUN address %s/%d, MTU %d");
    public static final AppTextKey TUN_SERVERS = new AppTextKey("TEXT_TUN_SERVERS", "Servers: %s");
    public static final AppTextKey TUN_SETTINGS = new AppTextKey("TEXT_TUN_SETTINGS", "TUN settings: %s");
    public static final AppTextKey TUN_SETUP_FAILED = new AppTextKey("TEXT_TUN_SETUP_FAILED", "TUN setup failed");
    /**
     * TUN_START and tunStarting share this fallback under different labels.
     */
    public static final AppTextKey TUN_START = new AppTextKey("TEXT_TUN_START", "Starting TUN");
    public static final AppTextKey TUN_START_FAILED = new AppTextKey("TEXT_TUN_START_FAILED", "TUN start failed");
    // The notice that stays while the backend names a newer app version (APP_CURRENT_VERSION).
    public static final AppTextKey UPDATE_REQUIRED_TITLE = new AppTextKey("TEXT_UPDATE_REQUIRED_TITLE", "Update required");
    public static final AppTextKey UPDATE_REQUIRED_MESSAGE = new AppTextKey("TEXT_UPDATE_REQUIRED_MESSAGE", "A newer version of the app is available. Download it to go on.");
    public static final AppTextKey UPDATE_DOWNLOAD = new AppTextKey("TEXT_UPDATE_DOWNLOAD", "Download");
    public static final AppTextKey WARNING_DIALOG = new AppTextKey("TEXT_WARNING_DIALOG", "Warning");
    /**
     * The lower-case field names have no effect on lookup; only the label string passed to
     * AppTextKey is matched.
     */
    public static final AppTextKey appConfigUpdated = new AppTextKey("TEXT_APP_CONFIG_UPDATED", "App settings updated");
    public static final AppTextKey appTextUpdated = new AppTextKey("TEXT_APP_TEXT_UPDATED", "App texts updated");
    public static final AppTextKey configUpdated = new AppTextKey("TEXT_CONFIG_UPDATED", "Configs updated");
    public static final AppTextKey connectionError = new AppTextKey("TEXT_CONNECTION_ERROR", "Connection error: %s");
    public static final AppTextKey coreError = new AppTextKey("TEXT_CORE_ERROR", "Core error: %s");
    public static final AppTextKey coreStartFailed = new AppTextKey("TEXT_CORE_START_FAILED", "Core start failed: %s");
    public static final AppTextKey errorWithReason = new AppTextKey("TEXT_ERROR_WITH_REASON", "Error: %s");
    public static final AppTextKey fallbackError = new AppTextKey("TEXT_FALLBACK_ERROR", "Something went wrong");
    public static final AppTextKey hotspotIpAddress = new AppTextKey("TEXT_HOTSPOT_IP_ADDRESS", "Hotspot address: %s");
    /**
     * %d expects an integer count, so 5 gives "Reconnecting in 5 s".
     */
    public static final AppTextKey reconnectDelay = new AppTextKey("TEXT_RECONNECT_DELAY", "Reconnecting in %d s");
    public static final AppTextKey serverCount = new AppTextKey("TEXT_SERVER_COUNT", "Servers: %s");
    public static final AppTextKey startFailed = new AppTextKey("TEXT_START_FAILED", "Start failed");
    /**
     * Like DIALOG_BODY, its fallback is empty until the backend supplies the label.
     */
    public static final AppTextKey storedMessage = new AppTextKey("TEXT_STORED_MESSAGE", "");
    public static final AppTextKey tunModeDirect = new AppTextKey("TEXT_TUN_MODE_DIRECT", "Direct");
    public static final AppTextKey tunModeProxy = new AppTextKey("TEXT_TUN_MODE_PROXY", "Proxy");
    public static final AppTextKey tunStarting = new AppTextKey("TEXT_TUN_STARTING", "Starting TUN");

    /**
     * The class is never instantiated; it only holds the key constants.
     */
    private MessageKeys() {
    }
}
