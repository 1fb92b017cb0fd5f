/*
 * Holds the views of the menu dialog in final fields; the views are passed in already found. Six
 * shortcuts (airplane mode, APN settings, battery optimization, clean app, hotspot and network
 * settings) each have a card, a description text, an icon and a title text. It also holds the root
 * view, the dialog card, its title text and a close button. The constructor only assigns the
 * fields and checks nothing, so a null argument leaves that field null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * The views of dialog_menu: a card, its icon, title and description for each shortcut.
 */
public final class DialogMenuBinding {
    public final View rootView;
    public final CardView airplaneMode;
    public final TextView airplaneModeDescriptionText;
    public final ImageView airplaneModeIcon;
    public final TextView airplaneModeTitleText;
    public final CardView apnSettings;
    public final TextView apnSettingsDescriptionText;
    public final ImageView apnSettingsIcon;
    public final TextView apnSettingsTitleText;
    public final CardView batteryOptimization;
    public final TextView batteryOptimizationDescriptionText;
    public final ImageView batteryOptimizationIcon;
    public final TextView batteryOptimizationTitleText;
    public final CardView cleanApp;
    public final TextView cleanAppDescriptionText;
    public final ImageView cleanAppIcon;
    public final TextView cleanAppTitleText;
    /**
     * Unlike the shortcut entries, the close control is an ImageView rather than a CardView.
     */
    public final ImageView closeMenuButton;
    public final CardView hotspot;
    public final TextView hotspotDescriptionText;
    public final ImageView hotspotIcon;
    public final TextView hotspotTitleText;
    /**
     * The dialog's own card and title, separate from the six shortcut cards and their texts.
     */
    public final CardView menuDialogCard;
    public final TextView menuTitleText;
    public final CardView networkSettings;
    public final TextView networkSettingsDescriptionText;
    public final ImageView networkSettingsIcon;
    public final TextView networkSettingsTitleText;

    /**
     * All 28 parameters follow the alphabetical order of the field names, with rootView first.
     * Many share a type, so swapping two CardViews, TextViews or ImageViews still compiles but
     * wires the wrong view; callers must keep this order.
     */
    public DialogMenuBinding(View rootView, CardView airplaneMode, TextView airplaneModeDescriptionText, ImageView airplaneModeIcon, TextView airplaneModeTitleText, CardView apnSettings, TextView apnSettingsDescriptionText, ImageView apnSettingsIcon, TextView apnSettingsTitleText, CardView batteryOptimization, TextView batteryOptimizationDescriptionText, ImageView batteryOptimizationIcon, TextView batteryOptimizationTitleText, CardView cleanApp, TextView cleanAppDescriptionText, ImageView cleanAppIcon, TextView cleanAppTitleText, ImageView closeMenuButton, CardView hotspot, TextView hotspotDescriptionText, ImageView hotspotIcon, TextView hotspotTitleText, CardView menuDialogCard, TextView menuTitleText, CardView networkSettings, TextView networkSettingsDescriptionText, ImageView networkSettingsIcon, TextView networkSettingsTitleText) {
        this.rootView = rootView;
        this.airplaneMode = airplaneMode;
        this.airplaneModeDescriptionText = airplaneModeDescriptionText;
        this.airplaneModeIcon = airplaneModeIcon;
        this.airplaneModeTitleText = airplaneModeTitleText;
        this.apnSettings = apnSettings;
        this.apnSettingsDescriptionText = apnSettingsDescriptionText;
        this.apnSettingsIcon = apnSettingsIcon;
        this.apnSettingsTitleText = apnSettingsTitleText;
        this.batteryOptimization = batteryOptimization;
        this.batteryOptimizationDescriptionText = batteryOptimizationDescriptionText;
        this.batteryOptimizationIcon = batteryOptimizationIcon;
        this.batteryOptimizationTitleText = batteryOptimizationTitleText;
        this.cleanApp = cleanApp;
        this.cleanAppDescriptionText = cleanAppDescriptionText;
        this.cleanAppIcon = cleanAppIcon;
        this.cleanAppTitleText = cleanAppTitleText;
        this.closeMenuButton = closeMenuButton;
        this.hotspot = hotspot;
        this.hotspotDescriptionText = hotspotDescriptionText;
        this.hotspotIcon = hotspotIcon;
        this.hotspotTitleText = hotspotTitleText;
        this.menuDialogCard = menuDialogCard;
        this.menuTitleText = menuTitleText;
        this.networkSettings = networkSettings;
        this.networkSettingsDescriptionText = networkSettingsDescriptionText;
        this.networkSettingsIcon = networkSettingsIcon;
        this.networkSettingsTitleText = networkSettingsTitleText;
    }
}
