/*
 * A Function1 observer for the menu dialog whose kind chooses the job. Kind 0 ignores its
 * argument, reads the dialog background, text colour, icon colour and card radius from
 * AppConfigHolder, and applies them to the header and all six menu cards. Any other kind treats
 * the argument as a MainDeviceState and writes the hotspot and airplane-mode status texts and icon
 * opacity.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.colors.ColorResolver;
import app.config2.AppConfigHolder;
import app.config2.AppConfigKeys;
import app.databinding.DialogMenuBinding;
import app.viewmodel2.MainDeviceState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills the menu cards: 0 the app config colours and radii, 1 the hotspot and airplane-mode
 * status of a device state.
 */
public final class CardBinder implements Function1<Object, Unit> {
    public final DialogMenuBinding binding;
    /**
     * Only 0 is tested; every other value takes the default branch.
     */
    public final int kind;

    public CardBinder(DialogMenuBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        switch (kind) {
            case 0: {
                // Each colour string goes through ColorResolver.resolve to a colour int; the icon
                // colour is wrapped once in a ColorStateList and shared by every tint below.
                int background = ColorResolver.resolve((String) AppConfigHolder.get(AppConfigKeys.DIALOG_BACKGROUND_COLOR));
                int text = ColorResolver.resolve((String) AppConfigHolder.get(AppConfigKeys.TEXT_COLOR));
                ColorStateList icon = ColorStateList.valueOf(ColorResolver.resolve((String) AppConfigHolder.get(AppConfigKeys.ICON_COLOR)));
                // CARD_RADIUS is cast to Number and read with floatValue, so an integer or a
                // floating-point config value gives the same radius.
                float radius = ((Number) AppConfigHolder.get(AppConfigKeys.CARD_RADIUS)).floatValue();
                binding.menuDialogCard.setCardBackgroundColor(background);
                binding.menuTitleText.setTextColor(text);
                binding.closeMenuButton.setImageTintList(icon);
                CardView[] cards = {binding.hotspot, binding.airplaneMode, binding.apnSettings, binding.networkSettings, binding.batteryOptimization, binding.cleanApp};
                ImageView[] icons = {binding.hotspotIcon, binding.airplaneModeIcon, binding.apnSettingsIcon, binding.networkSettingsIcon, binding.batteryOptimizationIcon, binding.cleanAppIcon};
                // Twelve views, a title and a description for each of the six cards, all given the
                // one text colour.
                TextView[] texts = {binding.hotspotTitleText, binding.hotspotDescriptionText, binding.airplaneModeTitleText, binding.airplaneModeDescriptionText, binding.apnSettingsTitleText, binding.apnSettingsDescriptionText, binding.networkSettingsTitleText, binding.networkSettingsDescriptionText, binding.batteryOptimizationTitleText, binding.batteryOptimizationDescriptionText, binding.cleanAppTitleText, binding.cleanAppDescriptionText};
                for (CardView card : cards) {
                    card.setRadius(radius);
                }
                for (ImageView image : icons) {
                    image.setImageTintList(icon);
                }
                for (TextView textView : texts) {
                    textView.setTextColor(text);
                }
                break;
            }
            default: {
                MainDeviceState state = (MainDeviceState) value;
                // A null state leaves the status texts and icons as they were.
                if (state != null) {
                    binding.hotspotDescriptionText.setText(state.hotspotStatus);
                    binding.airplaneModeDescriptionText.setText(state.airplaneModeStatus);
                    // A toggle that is off is shown dimmed.
                    binding.hotspotIcon.setAlpha(state.isHotspotEnabled ? 1f : 0.5f);
                    binding.airplaneModeIcon.setAlpha(state.isAirplaneModeEnabled ? 1f : 0.5f);
                }
            }
        }
        // Returns Unit to satisfy Function1.
        return Unit.INSTANCE;
    }
}
