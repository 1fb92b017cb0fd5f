/*
 * Styles the dashboard from the app config in one pass: apply reads each setting through
 * AppConfigHolder, fills the background with a colour or loads an image, then sets card colours
 * and radii, drawable backgrounds for the config selector, inputs and buttons, and text and icon
 * tints. The helpers each read one key and apply it. Every id is looked up on views.root, so apply
 * needs the full layout inflated; a missing id throws NullPointerException.
 */
package presenter;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.quatanix.pro1234567.R;

import app.colors.ColorResolver;
import app.config2.AppConfigHolder;
import app.config2.AppConfigKey;
import app.config2.AppConfigKeys;
import app.connection.MainViews;
import app.ui.RoundedBitmapTarget;

/**
 * Draws the dashboard in the app settings' colours, radii and images, as CardBinder kind 0 does the
 * menu: the background (colour or image, by its type), the logo, the cards, the config card, the
 * inputs, the buttons, the texts and the icons.
 */
public final class DashboardStyle {
    private DashboardStyle() {
    }

    public static void apply(MainViews views) {
        View root = views.root;
        ImageView background = root.findViewById(R.id.backgroundImageView);
        // Only the exact string COLOR picks a colour; any other type, null included, loads the
        // image setting instead.
        if ("COLOR".equals(AppConfigHolder.get(AppConfigKeys.BACKGROUND_TYPE))) {
            background.setImageDrawable(new ColorDrawable(color(AppConfigKeys.BACKGROUND_COLOR)));
        } else {
            load(background, (String) AppConfigHolder.get(AppConfigKeys.BACKGROUND_IMAGE));
        }
        load(root.findViewById(R.id.appLogoImage), (String) AppConfigHolder.get(AppConfigKeys.LOGO));
        // The connection and ads cards share the general card keys, while the four status cards
        // below use their own colour and radius keys.
        for (int id : new int[] {R.id.connectionCard, R.id.adsTimerCard}) {
            card(root, id, AppConfigKeys.CARD_COLOR, AppConfigKeys.CARD_RADIUS);
        }
        for (int id : new int[] {R.id.vpnStatusCard, R.id.localIpCard, R.id.pingCard, R.id.cdnCountCard}) {
            card(root, id, AppConfigKeys.CARD_STATUS_COLOR, AppConfigKeys.CARD_STATUS_RADIUS);
        }
        // The config selector is no CardView, so it gets a drawable from shape, in the config card
        // colour with the general card radius.
        views.configSelector.setBackground(shape(root, AppConfigKeys.CARD_CONFIG_COLOR, AppConfigKeys.CARD_RADIUS));
        for (int id : new int[] {R.id.usernameInputContainer, R.id.passwordInputContainer, R.id.uuidInputContainer}) {
            root.findViewById(id).setBackground(shape(root, AppConfigKeys.INPUT_COLOR, AppConfigKeys.INPUT_RADIUS));
        }
        // Each button gets its own GradientDrawable because shape builds a new one on every call.
        for (View button : new View[] {views.toggleButton, views.updateButton, views.loggerButton, views.pageButton, views.menuButton, views.adsRewardButton}) {
            button.setBackground(shape(root, AppConfigKeys.BUTTON_COLOR, AppConfigKeys.BUTTON_RADIUS));
        }
        // The status text keeps the colour of the VPN state.
        int text = color(AppConfigKeys.TEXT_COLOR);
        for (int id : new int[] {R.id.vpnStatusLabelText, R.id.localIpLabelText, R.id.localIpText, R.id.pingLabelText,
                R.id.pingText, R.id.cdnCountLabelText, R.id.cdnCountText, R.id.selectedConfigNameText,
                R.id.selectedConfigModeText, R.id.usernameInput, R.id.passwordInput, R.id.uuidInput, R.id.vpnToggleButton,
                R.id.updateActionText, R.id.logActionText, R.id.pageActionText, R.id.menuActionText, R.id.adsTimerText,
                R.id.adsRemainingText, R.id.adsRewardText}) {
            // Every id here must be a TextView or subclass, such as the EditText inputs; the hint
            // colour matters only for the inputs.
            TextView textView = root.findViewById(id);
            textView.setTextColor(text);
            textView.setHintTextColor(text);
        }
        ColorStateList icon = ColorStateList.valueOf(color(AppConfigKeys.ICON_COLOR));
        for (int id : new int[] {R.id.selectedConfigIcon, R.id.selectedConfigChevronIcon, R.id.usernameFieldIcon,
                R.id.passwordFieldIcon, R.id.passwordVisibilityToggle, R.id.uuidFieldIcon, R.id.uuidVisibilityToggle,
                R.id.updateActionIcon, R.id.logActionIcon, R.id.pageActionIcon, R.id.menuActionIcon}) {
            ((ImageView) root.findViewById(id)).setImageTintList(icon);
        }
    }

    private static int color(AppConfigKey key) {
        // Reads the setting as a string and lets ColorResolver turn it into a colour int; a
        // non-string setting throws ClassCastException.
        return ColorResolver.resolve((String) AppConfigHolder.get(key));
    }

    private static float radius(AppConfigKey key) {
        // Any Number setting, integer or decimal, becomes a float radius in pixels.
        return ((Number) AppConfigHolder.get(key)).floatValue();
    }

    private static void card(View root, int id, AppConfigKey color, AppConfigKey radius) {
        CardView card = root.findViewById(id);
        card.setCardBackgroundColor(color(color));
        card.setRadius(radius(radius));
    }

    // A view that is no card: its colour and radius, edged in the border colour.
    private static GradientDrawable shape(View root, AppConfigKey color, AppConfigKey radius) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color(color));
        shape.setCornerRadius(radius(radius));
        // The border is one density-independent pixel rounded to whole pixels: density 2.75 gives
        // a 3-pixel stroke.
        shape.setStroke(Math.round(root.getResources().getDisplayMetrics().density), color(AppConfigKeys.BORDER_COLOR));
        return shape;
    }

    // An image setting loads as the notification image does; with none, the layout's image stays.
    private static void load(ImageView view, String url) {
        if (url != null && !url.isEmpty()) {
            // Glide delivers the bitmap to the target asynchronously, so the image can change
            // after apply returns.
            com.bumptech.glide.Glide.with(view.getContext()).asBitmap().load(url).into(new RoundedBitmapTarget(view, null));
        }
    }
}
