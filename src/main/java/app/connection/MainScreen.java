/*
 * Builds the main screen in one of two modes and connects it to the view models. In the first mode
 * a native layout is shown with an embedded support WebView. In the second a full-screen WebView
 * is shown. In both, the page is loaded with two name-to-bridge maps built from the view models
 * and from the injected dependencies. bindScreen is the entry point: it either reuses the current
 * ScreenState, or releases it and builds a new one, then applies edgeToEdge to the new root and
 * wires the visibility toggles. bindScreen writes screenState and bindVisibilityToggles reads it,
 * so the toggles are wired only when the state holds a native MainBinding.
 */
package app.connection;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.MergedFunction;
import androidx.lifecycle.LifecycleOwner;

import actions.ScreenAction;

import appbridges.AppConfigBridge;
import actions.RadioInfoBridge;
import actions.CleanAppBridge;
import actions.VoiceInputSettingsBridge;
import actions.ApnSettingsBridge;
import actions.BatteryOptimizationBridge;
import actions.NetworkSettingsBridge;
import appbridges.WebViewActivityBridge;

import binding.MainBinding;


import com.quatanix.pro1234567.R;
import com.google.android.gms.internal.measurement.MergedStatics;
import com.google.android.gms.internal.measurement.StoreObservers;

import app.bridge2.CategoriesJsonBridge;
import app.bridge2.ConfigJsonBridge;
import app.bridge2.ConfigVersionBridge;
import app.bridge2.CdnCountBridge;
import app.bridge2.PasswordBridge;
import app.bridge2.ReloadBridge;
import app.bridge2.UsernameBridge;
import app.bridge2.SetConfigBridge;
import app.bridge2.UuidBridge;

import app.bridge.ActionBridge;
import app.bridge.AppVersionBridge;
import devicebridges.CloseAppBridge;
import app.bridge.DeviceIdBridge;
import app.bridge.HotspotControlBridge;
import app.bridge.HotspotInfoBridge;
import app.bridge.HotspotStopBridge;
import app.bridge.NavigationBarHeightBridge;
import app.bridge.NetworkInfoBridge;
import app.bridge.NotificationBridge;
import devicebridges.OpenUrlBridge;
import app.bridge.StatusBarHeightBridge;
import app.bridge.TotalRxBytesBridge;
import app.bridge.TotalTxBytesBridge;

import app.dispatch3.EventDispatcher;

import app.startup.ActionHandler;

import app.versions.MultiTypeHolder;

import layouts.LayoutBinding;

import listeners.VisibilityToggleListener;

import app.bridge3.ClearLogsBridge;
import app.bridge3.CurrentAssistantBridge;
import app.bridge3.LogsBridge;
import app.bridge3.PingResultBridge;
import mainbridges.MainBridges;
import app.bridge3.VpnStateBridge;
import app.bridge3.VpnStopBridge;
import app.bridge3.AirplaneActivateBridge;
import app.bridge3.AirplaneDeactivateBridge;
import app.bridge3.CheckUserBridge;
import app.bridge3.LoggerDialogBridge;
import app.bridge3.MenuDialogBridge;
import app.bridge3.AirplaneStateBridge;
import app.bridge3.AppUpdateBridge;
import app.bridge3.NetworkNameBridge;
import app.bridge3.VpnStartBridge;
import app.bridge3.LocalIpBridge;

import java.util.ArrayList;

import kotlin.collections.MapsKt;

import app.toggle.DeviceNetworkInfo;
import app.toggle.HotspotController;

import app.notifier.AppNotifier;

import app.ui.ObserverAdapter;

import presenter.MainPresenter;

import app.task.ActionTask;

import kotlin.jvm.internal.Intrinsics;

import app.config2.AppConfigHolder;
import app.config2.AppConfigKeys;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.MutableLiveData;

import app.storage.CatalogBridges;

import translation.TranslateAction;

import kotlin.Pair;

import androidx.viewbinding.ViewBindings;

import app.viewmodel.AppConfigViewModel;
import app.viewmodel.CatalogViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.PreferenceViewModel;
import java.util.Map;

/// Handler of the app's main screen
public final class MainScreen {
    /**
     * Used for the WebView system-feature check and handed to the status-bar, navigation-bar, URL,
     * hotspot-start and app-version bridges.
     */
    public final Context context;
    public final LayoutInflater inflater;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Called with the root view of every newly built screen state, and only when that root is
     * non-null.
     */
    public final EventDispatcher edgeToEdge;
    /**
     * Supplies the hotspot controller, action handler, network info and notifier for the device
     * bridges, plus the viewBinder whose options go to the presenter.
     */
    public final ScreenDependencies dependencies;
    public final AppConfigViewModel appActions;
    public final MainViewModel main;
    public final CatalogViewModel config;
    public final PreferenceViewModel user;
    /**
     * Stays null until the first bindScreen call builds a screen; each rebuild releases the
     * previous value before replacing it.
     */
    public ScreenState screenState;

    /**
     * Only dependencies and the four view models are null-checked; context, inflater,
     * lifecycleOwner and edgeToEdge are stored as given and fail later if null.
     */
    public MainScreen(Context context, LayoutInflater inflater, LifecycleOwner lifecycleOwner,
                      EventDispatcher edgeToEdge, ScreenDependencies dependencies, AppConfigViewModel appActions, MainViewModel main, CatalogViewModel config, PreferenceViewModel user) {
        Intrinsics.checkNotNullParameter(dependencies, "dependencies");
        Intrinsics.checkNotNullParameter(appActions, "appActions");
        Intrinsics.checkNotNullParameter(main, "main");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(user, "user");
        this.context = context;
        this.inflater = inflater;
        this.lifecycleOwner = lifecycleOwner;
        this.edgeToEdge = edgeToEdge;
        this.dependencies = dependencies;
        this.appActions = appActions;
        this.main = main;
        this.config = config;
        this.user = user;
    }

    /**
     * Does nothing when no screen has been built or when the current state is in WebView mode,
     * because in that mode mainBinding is null.
     */
    public final void bindVisibilityToggles() {
        ScreenState state = this.screenState;
        if (state != null) {
            MainBinding mainBinding = state.mainBinding;
            if (mainBinding != null) {
                EditText passwordInput = mainBinding.passwordInput;
                Intrinsics.checkNotNullExpressionValue(passwordInput, "passwordInput");
                ImageView passwordToggle = mainBinding.passwordVisibilityToggle;
                Intrinsics.checkNotNullExpressionValue(passwordToggle, "passwordVisibilityToggle");
                // setOnClickListener keeps a single listener per view, so calling this method
                // again replaces the earlier listener instead of adding a second one.
                passwordToggle.setOnClickListener(new VisibilityToggleListener(passwordInput, 3, passwordToggle));
                EditText uuidInput = mainBinding.uuidInput;
                Intrinsics.checkNotNullExpressionValue(uuidInput, "uuidInput");
                ImageView uuidToggle = mainBinding.uuidVisibilityToggle;
                Intrinsics.checkNotNullExpressionValue(uuidToggle, "uuidVisibilityToggle");
                // The UUID field gets the same kind of toggle as the password field, built with
                // the same arguments.
                uuidToggle.setOnClickListener(new VisibilityToggleListener(uuidInput, 3, uuidToggle));
            }
        }
    }

    /**
     * hasWebView asks for the full-screen WebView mode. It is only a request: the device must also
     * report WebView support for that mode to be used.
     */
    public final void bindScreen(boolean hasWebView) {
        ScreenState state = this.screenState;
        if (state != null) {
            // Picks the binding that matches the requested mode. For example, a state built in
            // native mode has a null webBinding, so bindScreen(true) does not take the early
            // return and rebuilds the screen.
            Object binding = hasWebView ?
                    state.webBinding : state.mainBinding;
            if (binding != null) {
                // When the existing state already matches, only the toggles are re-wired; no
                // bridges, layout or observers are created again.
                bindVisibilityToggles();
                return;
            }
        }
        ScreenState oldState = this.screenState;
        if (oldState != null) {
            // The old state is released before any new views or observers are made, and a
            // ScreenAction built around that state is passed to release.
            oldState.release(new ScreenAction(10, oldState));
        }
        ScreenDependencies dependencies = this.dependencies;
        AppConfigViewModel appActions = this.appActions;
        // These checks repeat the constructor's checks on the same final fields.
        Intrinsics.checkNotNullParameter(appActions, "appActions");
        MainViewModel main = this.main;
        Intrinsics.checkNotNullParameter(main, "main");
        CatalogViewModel config = this.config;
        Intrinsics.checkNotNullParameter(config, "config");
        PreferenceViewModel user = this.user;
        Intrinsics.checkNotNullParameter(user, "user");
        // Each view model is wrapped in a single holder object, and every bridge in a group shares
        // that holder rather than getting its own.
        CatalogBridges catalogBridges = new CatalogBridges(config);
        MultiTypeHolder userHolder = new MultiTypeHolder(user);
        MainBridges mainBridges = new MainBridges(main);
        MultiTypeHolder appActionsHolder = new MultiTypeHolder(appActions);
        // The builder gathers every view-model bridge under the string key by which installPage
        // receives it. A later putAll with an existing key would overwrite the earlier entry, but
        // all keys here are distinct.
        Map mapBuilder = MapsKt.createMapBuilder();
        // Catalog bridges set, list and reload configurations and report the local config version
        // and CDN count; the user bridges cover username, password and UUID.
        mapBuilder.putAll(MapsKt.mapOf(new Pair[]{
                new Pair("DtSetConfig", new SetConfigBridge(catalogBridges)),
                new Pair("DtGetConfigs", new CategoriesJsonBridge(catalogBridges)),
                new Pair("DtGetDefaultConfig", new ConfigJsonBridge(catalogBridges)),
                new Pair("DtExecuteDialogConfig", new ReloadBridge(catalogBridges)),
                new Pair("DtGetLocalConfigVersion", new ConfigVersionBridge(catalogBridges)),
                new Pair("DtCDNCount", new CdnCountBridge(catalogBridges)),
                new Pair("DtUsername", new UsernameBridge(userHolder)),
                new Pair("DtPassword", new PasswordBridge(userHolder)),
                new Pair("DtUuid", new UuidBridge(userHolder))
        }));
        // Every bridge in this group shares the MainBridges wrapper around MainViewModel, covering
        // VPN control, logs, airplane state, dialogs and network details.
        mapBuilder.putAll(MapsKt.mapOf(new Pair[]{
                new Pair("DtExecuteVpnStop", new VpnStopBridge(mainBridges)),
                new Pair("DtGetLogs", new LogsBridge(mainBridges)),
                new Pair("DtClearLogs", new ClearLogsBridge(mainBridges)),
                new Pair("DtExecuteVpnStart", new VpnStartBridge(mainBridges)),
                new Pair("DtGetVpnState", new VpnStateBridge(mainBridges)),
                new Pair("DtStartAppUpdate", new AppUpdateBridge(mainBridges)),
                new Pair("DtStartCheckUser", new CheckUserBridge(mainBridges)),
                new Pair("DtShowLoggerDialog", new LoggerDialogBridge(mainBridges)),
                new Pair("DtGetLocalIP", new LocalIpBridge(mainBridges)),
                new Pair("DtAirplaneActivate", new AirplaneActivateBridge(mainBridges)),
                new Pair("DtAirplaneDeactivate", new AirplaneDeactivateBridge(mainBridges)),
                new Pair("DtAirplaneState", new AirplaneStateBridge(mainBridges)),
                new Pair("DtAppIsCurrentAssistant", new CurrentAssistantBridge(mainBridges)),
                new Pair("DtShowMenuDialog", new MenuDialogBridge(mainBridges)),
                new Pair("DtGetNetworkName", new NetworkNameBridge(mainBridges)),
                new Pair("DtGetPingResult", new PingResultBridge(mainBridges))
        }));
        // DtGetAppConfig is built with no holder; the other entries in this group share
        // appActionsHolder.
        mapBuilder.putAll(MapsKt.mapOf(new Pair[]{
                new Pair("DtCleanApp", new CleanAppBridge(appActionsHolder)),
                new Pair("DtGoToVoiceInputSettings", new VoiceInputSettingsBridge(appActionsHolder)),
                new Pair("DtGetAppConfig", new AppConfigBridge()),
                new Pair("DtIgnoreBatteryOptimizations", new BatteryOptimizationBridge(appActionsHolder)),
                new Pair("DtStartApnActivity", new ApnSettingsBridge(appActionsHolder)),
                new Pair("DtStartNetworkActivity", new NetworkSettingsBridge(appActionsHolder)),
                new Pair("DtStartWebViewActivity", new WebViewActivityBridge(appActionsHolder)),
                new Pair("DtStartRadioInfoActivity", new RadioInfoBridge(appActionsHolder))
        }));
        // The translate action is added last and takes no view model.
        mapBuilder.putAll(MapsKt.mapOf(new Pair("DtTranslateText", new TranslateAction())));
        // Turns the builder into the finished map that is handed to installPage with the device
        // map.
        Map mainBridgeMap = MapsKt.build(mapBuilder);
        HotspotController hotspotController = dependencies.hotspotController;
        ActionHandler actionHandler = dependencies.actionHandler;
        DeviceNetworkInfo deviceNetworkInfo = dependencies.deviceNetworkInfo;
        AppNotifier appNotifier = dependencies.appNotifier;
        // These dependency fields are checked here, at first use, rather than in the constructor.
        Intrinsics.checkNotNullParameter(hotspotController, "hotspotController");
        Intrinsics.checkNotNullParameter(actionHandler, "actionHandler");
        Intrinsics.checkNotNullParameter(deviceNetworkInfo, "deviceNetworkInfo");
        Intrinsics.checkNotNullParameter(appNotifier, "appNotifier");
        // The device bridges go in a second map, which installPage receives as a separate argument
        // from the view-model map.
        Map deviceMapBuilder = MapsKt.createMapBuilder();
        deviceMapBuilder.putAll(MapsKt.mapOf(new Pair[]{
                new Pair("DtGetDeviceID", new DeviceIdBridge()),
                new Pair("DtGetStatusHotSpotService", new HotspotInfoBridge(hotspotController)),
                new Pair("DtGetNetworkDownloadBytes", new TotalRxBytesBridge()),
                new Pair("DtGetNetworkUploadBytes", new TotalTxBytesBridge()),
                new Pair("DtActionHandler", new ActionBridge(actionHandler)),
                new Pair("DtCloseApp", new CloseAppBridge())
        }));
        Context context = this.context;
        // These device bridges need the Android context or one of the injected controllers; the
        // group above needs at most a controller.
        deviceMapBuilder.putAll(MapsKt.mapOf(new Pair[]{
                new Pair("DtSendNotification", new NotificationBridge(appNotifier)),
                new Pair("DtGetNetworkData", new NetworkInfoBridge(deviceNetworkInfo)),
                new Pair("DtGetStatusBarHeight", new StatusBarHeightBridge(context)),
                new Pair("DtGetNavigationBarHeight", new NavigationBarHeightBridge(context)),
                new Pair("DtOpenExternalUrl", new OpenUrlBridge(context)),
                new Pair("DtStartHotSpotService", new HotspotControlBridge(context, hotspotController)),
                new Pair("DtStopHotSpotService", new HotspotStopBridge(hotspotController)),
                new Pair("DtAppVersion", new AppVersionBridge(context))
        }));
        Map deviceBridgeMap = MapsKt.build(deviceMapBuilder);
        // On a device without the WebView system feature, the native layout is built even when
        // hasWebView is true. That state has a null webBinding, so every later bindScreen(true)
        // call rebuilds the screen again.
        boolean useWebView = hasWebView && context.getPackageManager().hasSystemFeature("android.software.webview");
        LayoutInflater layoutInflater = this.inflater;
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        ScreenState newState;
        if (!useWebView) {
            // The layout is inflated with no parent and is not attached to one here.
            View view = layoutInflater.inflate(R.layout.activity_main, null, false);
            MainBinding mainBinding = null;
            // Holds the ID of the required view being checked, so the exception below can name the
            // first one that is absent.
            int missingId;
            // Mirrors the generated view binding: stops at the first required view that is absent
            lookup:
            {
                // These ad views and the card views fetched further down without a null check are
                // optional and may be null in the binding.
                FrameLayout adBannerContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.adBannerContainer);
                ProgressBar adsProgress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.adsProgress);
                TextView adsRemainingText = (TextView) ViewBindings.findChildViewById(view, R.id.adsRemainingText);
                LinearLayout adsRewardButton = (LinearLayout) ViewBindings.findChildViewById(view, R.id.adsRewardButton);
                CardView adsTimerCard = (CardView) ViewBindings.findChildViewById(view, R.id.adsTimerCard);
                TextView adsTimerText = (TextView) ViewBindings.findChildViewById(view, R.id.adsTimerText);
                // From here on, each required view sets missingId before its check. Breaking out
                // of the block leaves mainBinding null.
                missingId = R.id.appLogoImage;
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.appLogoImage) == null) break lookup;
                missingId = R.id.backgroundImageView;
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.backgroundImageView) == null) break lookup;
                missingId = R.id.cardArea;
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.cardArea) == null) break lookup;
                // Like localIpCard and pingCard, this card is looked up but never checked, so the
                // layout may omit it.
                CardView cdnCountCard = (CardView) ViewBindings.findChildViewById(view, R.id.cdnCountCard);
                missingId = R.id.cdnCountText;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.cdnCountText) == null) break lookup;
                missingId = R.id.connectionCard;
                if ((CardView) ViewBindings.findChildViewById(view, R.id.connectionCard) == null) break lookup;
                missingId = R.id.container;
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.container) == null) break lookup;
                CardView localIpCard = (CardView) ViewBindings.findChildViewById(view, R.id.localIpCard);
                missingId = R.id.localIpText;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.localIpText) == null) break lookup;
                missingId = R.id.logActionButton;
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.logActionButton) == null) break lookup;
                missingId = R.id.logActionIcon;
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.logActionIcon) == null) break lookup;
                missingId = R.id.menuActionButton;
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.menuActionButton) == null) break lookup;
                missingId = R.id.menuActionIcon;
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.menuActionIcon) == null) break lookup;
                missingId = R.id.pageActionButton;
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.pageActionButton) == null) break lookup;
                missingId = R.id.pageActionIcon;
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.pageActionIcon) == null) break lookup;
                missingId = R.id.passwordFieldIcon;
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.passwordFieldIcon) == null) break lookup;
                missingId = R.id.passwordInput;
                // Views the binding keeps are held in locals; the others are only checked for
                // presence and are not kept.
                EditText passwordInput = (EditText) ViewBindings.findChildViewById(view, R.id.passwordInput);
                if (passwordInput == null) break lookup;
                missingId = R.id.passwordInputContainer;
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.passwordInputContainer) == null) break lookup;
                missingId = R.id.passwordVisibilityToggle;
                ImageView passwordVisibilityToggle = (ImageView) ViewBindings.findChildViewById(view, R.id.passwordVisibilityToggle);
                if (passwordVisibilityToggle == null) break lookup;
                CardView pingCard = (CardView) ViewBindings.findChildViewById(view, R.id.pingCard);
                missingId = R.id.pingText;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.pingText) == null) break lookup;
                missingId = R.id.selectedConfigChevronIcon;
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.selectedConfigChevronIcon) == null) break lookup;
                missingId = R.id.selectedConfigContainer;
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.selectedConfigContainer) == null) break lookup;
                missingId = R.id.selectedConfigIcon;
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.selectedConfigIcon) == null) break lookup;
                missingId = R.id.selectedConfigModeText;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.selectedConfigModeText) == null) break lookup;
                missingId = R.id.selectedConfigNameText;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.selectedConfigNameText) == null) break lookup;
                missingId = R.id.supportWebView;
                WebView supportWebView = (WebView) ViewBindings.findChildViewById(view, R.id.supportWebView);
                if (supportWebView == null) break lookup;
                missingId = R.id.updateActionButton;
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.updateActionButton) == null) break lookup;
                missingId = R.id.updateActionIcon;
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.updateActionIcon) == null) break lookup;
                missingId = R.id.usernameFieldIcon;
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.usernameFieldIcon) == null) break lookup;
                missingId = R.id.usernameInput;
                if ((EditText) ViewBindings.findChildViewById(view, R.id.usernameInput) == null) break lookup;
                missingId = R.id.usernameInputContainer;
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.usernameInputContainer) == null) break lookup;
                missingId = R.id.uuidFieldIcon;
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.uuidFieldIcon) == null) break lookup;
                missingId = R.id.uuidInput;
                EditText uuidInput = (EditText) ViewBindings.findChildViewById(view, R.id.uuidInput);
                if (uuidInput == null) break lookup;
                missingId = R.id.uuidInputContainer;
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.uuidInputContainer) == null) break lookup;
                missingId = R.id.uuidVisibilityToggle;
                ImageView uuidVisibilityToggle = (ImageView) ViewBindings.findChildViewById(view, R.id.uuidVisibilityToggle);
                if (uuidVisibilityToggle == null) break lookup;
                missingId = R.id.vpnStatusCard;
                if ((CardView) ViewBindings.findChildViewById(view, R.id.vpnStatusCard) == null) break lookup;
                missingId = R.id.vpnStatusText;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.vpnStatusText) == null) break lookup;
                missingId = R.id.vpnToggleButton;
                if ((AppCompatButton) ViewBindings.findChildViewById(view, R.id.vpnToggleButton) == null) break lookup;
                // Only the root and six child views are stored. MainViews later looks up the rest
                // again from the same root.
                mainBinding = new MainBinding(view, adBannerContainer, passwordInput,
                        passwordVisibilityToggle, supportWebView, uuidInput, uuidVisibilityToggle);
            }
            // If, for example, the layout lacks passwordInput, missingId still holds
            // R.id.passwordInput and the message ends with that view's resource name.
            if (mainBinding == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            ViewBinder viewBinder = dependencies.viewBinder;
            // The status banner LiveData is observed three times below, each time with a different
            // presenter callback.
            MutableLiveData connectionState = main.dashboardController.statusBanner;
            Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
            // MainViews is built from the same inflated root that the binding checked.
            MainViews mainViews = new MainViews(view);
            ViewBinder.bindClick(mainViews.configSelector, new MergedFunction(27, config));
            ViewBinder.bindClick(mainViews.toggleButton, new MainClickAction(main, 0));
            // Each ActionTask carries the view model, its class, and the handler's name and JVM
            // signature; here the handler is onClickCheckUpdate on MainViewModel.
            ViewBinder.bindClick(mainViews.updateButton, new ActionTask(0, main, MainViewModel.class,
                    "onClickCheckUpdate", "onClickCheckUpdate()V", 0, 0, 26));
            ViewBinder.bindClick(mainViews.loggerButton, new ActionTask(0, main, MainViewModel.class,
                    "clickBtnLoggerClick", "clickBtnLoggerClick()V", 0, 0, 27));
            ViewBinder.bindClick(mainViews.pageButton, new ActionTask(0, main, MainViewModel.class,
                    "clickBtnPageClick", "clickBtnPageClick()V", 0, 0, 28));
            ViewBinder.bindClick(mainViews.menuButton, new ActionTask(0, main, MainViewModel.class,
                    "clickBtnMenuClick", "clickBtnMenuClick()V", 0, 0, 29));
            // The rewarded-ads button uses DispatchFunction instead of ActionTask, with a trailing
            // argument of 0.
            ViewBinder.bindClick(mainViews.adsRewardButton, new DispatchFunction(0, main, MainViewModel.class,
                    "clickAdsRewarded", "clickAdsRewarded()V", 0, 0, 0));
            // Text bindings push edits into the PreferenceViewModel setters, and the observers
            // registered further down feed the stored values back to the presenter.
            ViewBinder.bindText(mainViews.usernameInput, new EventDispatcher(1, user, PreferenceViewModel.class,
                    "setUsername", "setUsername(Ljava/lang/String;)V", 0, 0, 15));
            ViewBinder.bindText(mainViews.passwordInput, new EventDispatcher(1, user, PreferenceViewModel.class,
                    "setPassword", "setPassword(Ljava/lang/String;)V", 0, 0, 16));
            ViewBinder.bindText(mainViews.uuidInput, new EventDispatcher(1, user, PreferenceViewModel.class,
                    "setUuid", "setUuid(Ljava/lang/String;)V", 0, 0, 17));
            // Gives every link text a LinkMovementMethod so the links in it respond to taps.
            ArrayList linkTexts = mainViews.linkTexts;
            int size = linkTexts.size();
            for (int index = 0; index < size; index++) {
                ((TextView) linkTexts.get(index)).setMovementMethod(LinkMovementMethod.getInstance());
            }
            // Pads each view listed in insetViews for the system bars.
            java.util.ListIterator insetIterator = mainViews.insetViews.listIterator(0);
            while (insetIterator.hasNext()) {
                MergedStatics.padForSystemBars((View) insetIterator.next());
            }
            // The presenter receives the views, the lifecycle owner, three view models and the
            // viewBinder options; the observers registered below drive it.
            MainPresenter presenter = new MainPresenter(mainViews, lifecycleOwner, main, config, user, viewBinder.options);
            MutableStateFlow settings = AppConfigHolder.store;
            // The global config store and the translated texts are observed for the lifetime of
            // lifecycleOwner.
            StoreObservers.observe(settings, lifecycleOwner, new PresenterCallback(presenter, 0));
            StoreObservers.observeTexts(lifecycleOwner, new PresenterCallback(presenter, 1));
            // The integer passed to PresenterCallback selects which presenter update runs; every
            // callback is wrapped in an ObserverAdapter built with the same argument, 6.
            config.currentConfig.observe(lifecycleOwner, new ObserverAdapter(new PresenterCallback(presenter, 2), 6));
            config.catalogState.observe(lifecycleOwner, new ObserverAdapter(new PresenterCallback(presenter, 3), 6));
            // Three observers on the same LiveData are each notified on every change to the
            // connection state, one per presenter update.
            connectionState.observe(lifecycleOwner, new ObserverAdapter(new PresenterCallback(presenter, 4), 6));
            connectionState.observe(lifecycleOwner, new ObserverAdapter(new PresenterCallback(presenter, 5), 6));
            connectionState.observe(lifecycleOwner, new ObserverAdapter(new PresenterCallback(presenter, 6), 6));
            // The ads countdown uses callback 10; it is registered before callbacks 7 to 9.
            main.dashboardController.adsCountdown.observe(lifecycleOwner, new ObserverAdapter(new PresenterCallback(presenter, 10), 6));
            user.username.observe(lifecycleOwner, new ObserverAdapter(new PresenterCallback(presenter, 7), 6));
            user.password.observe(lifecycleOwner, new ObserverAdapter(new PresenterCallback(presenter, 8), 6));
            user.uuid.observe(lifecycleOwner, new ObserverAdapter(new PresenterCallback(presenter, 9), 6));
            // Runs once, after all the observers are registered.
            presenter.refresh();
            WebView supportWebView = mainBinding.supportWebView;
            // The support WebView loads the page named by the SUPPORT_BUTTON config value and
            // receives both bridge maps.
            com.bumptech.glide.AppHelpers.installPage(supportWebView, lifecycleOwner,
                    (String) AppConfigHolder.get(AppConfigKeys.SUPPORT_BUTTON), main, config, mainBridgeMap, deviceBridgeMap);
            View root = mainBinding.root;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // Native-mode state: mainBinding is set and webBinding is null, which decides both the
            // early-return check and whether bindVisibilityToggles does anything.
            newState = new ScreenState(root, mainBinding, null, 12);
        } else {
            // In WebView mode the inflated layout's root itself is the WebView.
            View view = layoutInflater.inflate(R.layout.layout_webview, null, false);
            if (view == null) {
                throw new NullPointerException("rootView");
            }
            // The cast requires the root of layout_webview to be a WebView; any other root type
            // throws ClassCastException.
            WebView webView = (WebView) view;
            LayoutBinding layoutBinding = new LayoutBinding(webView, 22, webView);
            // The full-screen page comes from the LAYOUT_WEBVIEW config value and gets the same
            // two bridge maps as the support WebView.
            com.bumptech.glide.AppHelpers.installPage(webView, lifecycleOwner,
                    (String) AppConfigHolder.get(AppConfigKeys.LAYOUT_WEBVIEW), main, config, mainBridgeMap, deviceBridgeMap);
            // WebView-mode state: webBinding is set and mainBinding is null, so the toggle wiring
            // below has no effect.
            newState = new ScreenState(webView, null, layoutBinding, 10);
        }
        // The state is stored before edgeToEdge and the toggle wiring run, because
        // bindVisibilityToggles reads it from this field.
        this.screenState = newState;
        View rootView = newState.root;
        // If the root is null, edge-to-edge handling and the toggles are skipped, but the new
        // state stays stored.
        if (rootView == null) {
            return;
        }
        this.edgeToEdge.invoke(rootView);
        // In native mode this wires both visibility toggles; in WebView mode it returns without
        // doing anything.
        bindVisibilityToggles();
    }
}
