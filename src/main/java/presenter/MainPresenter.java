/*
 * Copies the view models' current values onto the dashboard in one synchronous pass: refresh reads
 * each state holder once, writes texts and progress, shows or hides rows and buttons by config
 * flags, and fills the login fields. It registers no observers, so a caller must call refresh
 * again whenever a state changes; owner and options are kept but not read here.
 */
package presenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import ads.connectivity.AdCooldown;

import app.catalog.ConfigCatalog;
import app.config2.AppConfigHolder;
import app.config2.AppConfigKeys;
import app.connection.MainViews;
import app.model.ConfigItem;
import app.viewmodel.CatalogViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.PreferenceViewModel;
import app.viewmodel2.AdsCountdownState;
import app.viewmodel2.MainDashboardState;

/**
 * Draws the dashboard from the view models and the app settings.
 */
public final class MainPresenter {
    public final MainViews views;
    public final LifecycleOwner owner;
    public final MainViewModel main;
    public final CatalogViewModel config;
    public final PreferenceViewModel user;
    public final Object options;

    public MainPresenter(MainViews views, LifecycleOwner owner, MainViewModel main, CatalogViewModel config,
                         PreferenceViewModel user, Object options) {
        this.views = views;
        this.owner = owner;
        this.main = main;
        this.config = config;
        this.user = user;
        this.options = options;
    }

    public final void refresh() {
        // A null state, before any value arrives, leaves the previous texts in place instead of
        // clearing them.
        MainDashboardState dashboard = (MainDashboardState) main.dashboardController.statusBanner.getValue();
        if (dashboard != null) {
            views.statusText.setText(dashboard.vpnStateText);
            views.statusText.setTextColor(dashboard.vpnStateColor);
            views.localIpText.setText(dashboard.localIpAddress);
            views.pingText.setText(dashboard.pingResult);
        }
        AdsCountdownState ads = (AdsCountdownState) main.dashboardController.adsCountdown.getValue();
        if (ads != null) {
            views.adsTimerText.setText(ads.timerText);
            views.adsRemainingText.setText(String.valueOf(ads.duration));
            // Progress is drawn against this maximum: progress 30 with a maximum of 60 fills half
            // the bar.
            views.adsProgress.setMax(AdCooldown.Companion.getCOOLDOWN_SECONDS());
            views.adsProgress.setProgress(ads.progress);
        }
        boolean disconnected = main.dashboardController.isDisconnected();
        ((TextView) views.toggleButton).setText(disconnected ? "Connect" : "Disconnect");
        ConfigCatalog catalog = (ConfigCatalog) config.catalogState.getValue();
        views.cdnCountText.setText(String.valueOf(catalog != null ? catalog.cdnUrls.size() : 0));
        ConfigItem item = (ConfigItem) config.currentConfig.getValue();
        views.configNameText.setText(item != null ? item.name : "");
        // The mode shows only with an item and SHOW_CONNECTION_MODE set; the unboxing cast throws
        // NullPointerException if that setting is null.
        views.configModeText.setText(item != null && (Boolean) AppConfigHolder.get(AppConfigKeys.SHOW_CONNECTION_MODE) ? item.mode : "");
        show(views.localIpText, AppConfigKeys.LOCAL_IP_ENABLED);
        show(views.pingText, AppConfigKeys.PING_SERVICE_ENABLED);
        show(views.cdnCountText, AppConfigKeys.CDN_COUNT_ENABLED);
        show(views.updateButton, AppConfigKeys.BTN_UPDATE_ENABLED);
        show(views.loggerButton, AppConfigKeys.BTN_LOGGER_ENABLED);
        show(views.pageButton, AppConfigKeys.BTN_PAGE_ENABLED);
        show(views.menuButton, AppConfigKeys.BTN_MENU_ENABLED);
        show(views.adsTimerCard, AppConfigKeys.ADS_ENABLED);
        fill(views.usernameInput, (String) user.username.getValue());
        fill(views.passwordInput, (String) user.password.getValue());
        fill(views.uuidInput, (String) user.uuid.getValue());
    }

    private static void show(View view, app.config2.AppConfigKey key) {
        // For a TextView with a View parent the grandparent is hidden, so a value text hides its
        // whole row or card; other views hide themselves. A TextView whose parent has no parent
        // throws NullPointerException.
        View shown = view.getParent() instanceof View && view instanceof TextView ? (View) view.getParent().getParent() : view;
        // Only Boolean TRUE shows the view; null or any other value hides it with GONE, which also
        // frees its space.
        shown.setVisibility(Boolean.TRUE.equals(AppConfigHolder.get(key)) ? View.VISIBLE : View.GONE);
    }

    // A field is only written when the stored value differs, so typing is never undone.
    private static void fill(EditText field, String value) {
        String text = value != null ? value : "";
        if (!text.contentEquals(field.getText())) {
            field.setText(text);
        }
    }
}
