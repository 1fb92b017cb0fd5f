/*
 * Declares the application's configuration keys as static constants, each built once in the static
 * initializer with its lookup name, kind and fallback. A stored value overrides the fallback only
 * when an AppConfig in the store carries the same name. Otherwise AppConfigStore.getValue returns
 * the fallback given here. Color, image, select, string and html keys are constructed directly,
 * while the rest come from ConfigKeyFactory.intKey and boolKey.
 */
package app.config2;

import keys.ConfigKeyFactory;

/**
 * Being abstract, this class cannot be instantiated directly; its constants are read as static
 * fields.
 */
public abstract class AppConfigKeys
{
    /**
     * Each field is assigned exactly once in the static block below. Adding a key means declaring
     * it here and assigning it there, because a static final field that is left unassigned does
     * not compile.
     */
    public static final AppConfigKey ADS_ENABLED;
    public static final AppConfigKey AIRPLANE_MODE;
    public static final AppConfigKey AIRPLANE_MODE_TIMEOUT;
    public static final AppConfigKey ALERT_SOUND_ENABLED;
    public static final AppConfigKey BACKGROUND_COLOR;
    public static final AppConfigKey BACKGROUND_IMAGE;
    public static final AppConfigKey BACKGROUND_TYPE;
    public static final AppConfigKey BORDER_COLOR;
    public static final AppConfigKey BTN_LOGGER_ENABLED;
    public static final AppConfigKey BTN_MENU_ENABLED;
    public static final AppConfigKey BTN_PAGE_ENABLED;
    public static final AppConfigKey BTN_UPDATE_ENABLED;
    public static final AppConfigKey BUTTON_COLOR;
    public static final AppConfigKey BUTTON_RADIUS;
    public static final AppConfigKey CARD_COLOR;
    public static final AppConfigKey CARD_CONFIG_COLOR;
    public static final AppConfigKey CARD_RADIUS;
    public static final AppConfigKey CARD_STATUS_COLOR;
    public static final AppConfigKey CARD_STATUS_RADIUS;
    public static final AppConfigKey CDN_COUNT_ENABLED;
    public static final AppConfigKey CHECKUSER_DIALOG_ENABLED;
    public static final AppConfigKey CONFIG_FILTER_ENABLED;
    public static final AppConfigKey CONFIG_LOCATION_PERMISSION;
    public static final AppConfigKey CONNECTION_LIMITER;
    public static final AppConfigKey CURRENT_VERSION;
    public static final AppConfigKey DIALOG_BACKGROUND_COLOR;
    public static final AppConfigKey DIALOG_ERROR_ENABLED;
    public static final AppConfigKey DIALOG_LOGGER_COLOR;
    public static final AppConfigKey DIALOG_NOTIFICATION_ENABLED;
    public static final AppConfigKey DOWNLOAD_URL;
    public static final AppConfigKey ERROR_TOAST_ENABLED;
    public static final AppConfigKey ICON_COLOR;
    public static final AppConfigKey INPUT_COLOR;
    public static final AppConfigKey INPUT_RADIUS;
    public static final AppConfigKey LAYOUT_WEBVIEW;
    public static final AppConfigKey LAYOUT_WEBVIEW_ENABLED;
    public static final AppConfigKey LOCAL_IP_ENABLED;
    public static final AppConfigKey LOGO;
    public static final AppConfigKey PING_SERVICE_ENABLED;
    public static final AppConfigKey PING_URL;
    public static final AppConfigKey SHOW_CONNECTION_MODE;
    public static final AppConfigKey SUCCESS_TOAST_ENABLED;
    public static final AppConfigKey SUPPORT_BUTTON;
    public static final AppConfigKey TEXT_COLOR;
    public static final AppConfigKey UPDATE_LAST_SEEN_ENABLED;
    public static final AppConfigKey WEB_VIEW;
    
    static {
        // The kind locals are reused for every key of that kind. Both image keys have a null
        // fallback, so getValue returns null for them when the store lacks a value.
        final AppConfigKind image = AppConfigKind.Image;
        LOGO = new AppConfigKey("APP_LOGO", image, null);
        BACKGROUND_IMAGE = new AppConfigKey("APP_BACKGROUND_IMAGE", image, null);
        // Unlike the image keys, this key falls back to a string, so a missing stored value still
        // gives a non-null result.
        BACKGROUND_TYPE = new AppConfigKey("APP_BACKGROUND_TYPE", AppConfigKind.Select, "COLOR");
        final AppConfigKind color = AppConfigKind.Color;
        // Colors are written as # plus eight hex digits. The store returns whatever object the
        // matching AppConfig holds, and no parsing happens here.
        BACKGROUND_COLOR = new AppConfigKey("APP_BACKGROUND_COLOR", color, "#080e16c7");
        CARD_COLOR = new AppConfigKey("APP_CARD_COLOR", color, "#1d242e73");
        // intKey takes the number first and the name second, the reverse of boolKey's argument
        // order. Check the order when adding keys.
        CARD_RADIUS = ConfigKeyFactory.intKey(25, "APP_CARD_RADIUS");
        CARD_STATUS_COLOR = new AppConfigKey("APP_CARD_STATUS_COLOR", color, "#1d242e73");
        CARD_STATUS_RADIUS = ConfigKeyFactory.intKey(25, "APP_CARD_STATUS_RADIUS");
        CARD_CONFIG_COLOR = new AppConfigKey("APP_CARD_CONFIG_COLOR", color, "#080e16c7");
        DIALOG_BACKGROUND_COLOR = new AppConfigKey("APP_DIALOG_BACKGROUND_COLOR", color, "#080e16c7");
        DIALOG_LOGGER_COLOR = new AppConfigKey("APP_DIALOG_LOGGER_COLOR", color, "#080e16c7");
        BORDER_COLOR = new AppConfigKey("APP_BORDER_COLOR", color, "#1d242e00");
        INPUT_COLOR = new AppConfigKey("APP_INPUT_COLOR", color, "#1d242e73");
        INPUT_RADIUS = ConfigKeyFactory.intKey(25, "APP_INPUT_RADIUS");
        TEXT_COLOR = new AppConfigKey("APP_TEXT_COLOR", color, "#FFFFFFFF");
        BUTTON_COLOR = new AppConfigKey("APP_BUTTON_COLOR", color, "#1d242e73");
        BUTTON_RADIUS = ConfigKeyFactory.intKey(25, "APP_BUTTON_RADIUS");
        ICON_COLOR = new AppConfigKey("APP_ICON_COLOR", color, "#FFFFFFFF");
        // The names all share the APP_ prefix and must differ from one another. AppConfigStore
        // keys its entries by name, so two keys with one name would read the same stored value.
        SHOW_CONNECTION_MODE = ConfigKeyFactory.boolKey("APP_SHOW_CONNECTION_MODE", true);
        CONNECTION_LIMITER = ConfigKeyFactory.boolKey("APP_CONNECTION_LIMITER", false);
        BTN_UPDATE_ENABLED = ConfigKeyFactory.boolKey("APP_BTN_UPDATE_ENABLED", true);
        BTN_LOGGER_ENABLED = ConfigKeyFactory.boolKey("APP_BTN_LOGGER_ENABLED", true);
        BTN_PAGE_ENABLED = ConfigKeyFactory.boolKey("APP_BTN_PAGE_ENABLED", true);
        BTN_MENU_ENABLED = ConfigKeyFactory.boolKey("APP_BTN_MENU_ENABLED", true);
        UPDATE_LAST_SEEN_ENABLED = ConfigKeyFactory.boolKey("APP_UPDATE_LAST_SEEN_ENABLED", false);
        CONFIG_LOCATION_PERMISSION = ConfigKeyFactory.boolKey("APP_CONFIG_LOCATION_PERMISSION", false);
        DIALOG_ERROR_ENABLED = ConfigKeyFactory.boolKey("APP_DIALOG_ERROR_ENABLED", true);
        CHECKUSER_DIALOG_ENABLED = ConfigKeyFactory.boolKey("APP_CHECKUSER_DIALOG_ENABLED", true);
        DIALOG_NOTIFICATION_ENABLED = ConfigKeyFactory.boolKey("APP_DIALOG_NOTIFICATION_ENABLED", true);
        SUCCESS_TOAST_ENABLED = ConfigKeyFactory.boolKey("APP_SUCCESS_TOAST_ENABLED", true);
        ERROR_TOAST_ENABLED = ConfigKeyFactory.boolKey("APP_ERROR_TOAST_ENABLED", true);
        ADS_ENABLED = ConfigKeyFactory.boolKey("APP_ADS_ENABLED", false);
        LOCAL_IP_ENABLED = ConfigKeyFactory.boolKey("APP_LOCAL_IP_ENABLED", true);
        CONFIG_FILTER_ENABLED = ConfigKeyFactory.boolKey("APP_CONFIG_FILTER_ENABLED", false);
        PING_SERVICE_ENABLED = ConfigKeyFactory.boolKey("APP_PING_SERVICE_ENABLED", true);
        // String and html keys have non-null String literals as fallbacks, so getValue never
        // returns null for them.
        final AppConfigKind string = AppConfigKind.String;
        PING_URL = new AppConfigKey("APP_PING_URL", string, "http://clients3.google.com/generate_204");
        CDN_COUNT_ENABLED = ConfigKeyFactory.boolKey("APP_CDN_COUNT_ENABLED", true);
        AIRPLANE_MODE = ConfigKeyFactory.boolKey("APP_AIRPLANE_MODE", false);
        AIRPLANE_MODE_TIMEOUT = ConfigKeyFactory.intKey(1, "APP_AIRPLANE_MODE_TIMEOUT");
        ALERT_SOUND_ENABLED = ConfigKeyFactory.boolKey("APP_ALERT_SOUND_ENABLED", false);
        CURRENT_VERSION = new AppConfigKey("APP_CURRENT_VERSION", string, "4.5.0");
        DOWNLOAD_URL = new AppConfigKey("APP_DOWNLOAD_URL", string, "");
        LAYOUT_WEBVIEW_ENABLED = ConfigKeyFactory.boolKey("APP_LAYOUT_WEBVIEW_ENABLED", false);
        final AppConfigKind html = AppConfigKind.Html;
        LAYOUT_WEBVIEW = new AppConfigKey("APP_LAYOUT_WEBVIEW", html, "");
        SUPPORT_BUTTON = new AppConfigKey("APP_SUPPORT_BUTTON", html, "");
        WEB_VIEW = new AppConfigKey("APP_WEB_VIEW", html, "");
    }
}
