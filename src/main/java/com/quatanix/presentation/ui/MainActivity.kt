package com.quatanix.presentation.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.AdsManager
import app.catalog.ConfigCatalog
import app.config.AppTextList
import app.config.ConfigList
import app.config.PreferenceStore
import app.config2.AppConfigHolder
import app.config2.AppConfigKeys
import app.connection.ScreenDependencies
import app.connection.MainScreen
import app.connection.ViewBinder
import app.dispatch3.EventDispatcher
import app.dispatch3.MainActivityObserver
import app.dispatch3.MainActivityProvider
import app.service.AppExitHandler
import app.state.AppState
import app.service.VpnServiceLauncher
import app.startup.ActionHandler
import app.task.ActionTask
import app.toast.AdsInitializer
import app.toast.ConnectionCoordinator
import app.toast.FeedbackPresenter
import app.toast.FirstStartSteps
import app.toast.MessageListenerActions
import app.toast.NetworkWatch
import app.toast.SettingsActions
import app.toast.ToastHelper
import app.toast.UpdateCheck
import app.toast.VpnController
import app.toggle.DeviceNetworkInfo
import app.toggle.HotspotController
import app.ui.AlertDialogFragment
import app.ui.VoiceDialogFragment
import app.ui.ErrorDialogFragment
import app.ui.FullWidthDialog
import app.ui.InfoDialogFragment
import app.ui.LocationDialogFragment
import app.ui.LogFragment
import app.ui.MenuDialogFragment
import app.ui.NonCancelableDialogFragment
import app.ui.ResultDialogFragment
import app.ui.adapter.CategoryAdapter
import app.viewmodel.AppConfigViewModel
import app.viewmodel.CatalogViewModel
import app.viewmodel.ConsumableEvent
import app.viewmodel.FeedbackMessage
import app.viewmodel.MainViewModel
import app.viewmodel.PreferenceViewModel
import com.tencent.mmkv.MMKV
import org.koin.core.context.GlobalContext
import util.Extensions

/**
 * The launcher activity: hosts the main screen. Its helpers are made on first use
 * ([MainActivityProvider] holds how), the view models and shared objects come from Koin, and the
 * VPN actions of the main view model and the page's app actions run through [SettingsActions].
 */
class MainActivity : AppCompatActivity(), LifecycleOwner {
    val toastHelper by lazy { MainActivityProvider(this, 0)() as ToastHelper }
    val settingsActions = lazy { MainActivityProvider(this, 1)() as SettingsActions }
    val networkWatch = lazy { MainActivityProvider(this, 2)() as NetworkWatch }
    val firstStartSteps = lazy { MainActivityProvider(this, 3)() as FirstStartSteps }
    val updateCheck = lazy { MainActivityProvider(this, 4)() as UpdateCheck }
    val vpnController = lazy { MainActivityProvider(this, 21)() as VpnController }
    val feedbackPresenter = lazy { MainActivityProvider(this, 22)() as FeedbackPresenter }
    val messageListener = lazy { MainActivityProvider(this, 23)() as MessageListenerActions }
    val connectionCoordinator = lazy { MainActivityProvider(this, 24)() as ConnectionCoordinator }
    // Read once at start (ActionTask 4): the ad SDK starts when it is made.
    val adsInitializer = lazy { MainActivityProvider(this, 25)() as AdsInitializer }
    private val mainScreen = lazy { MainActivityProvider(this, 10)() as MainScreen }

    val mmkv = lazy { GlobalContext.get().get<MMKV>() }
    val adsManager = lazy { AdsManager() }
    val hotspotController = lazy { GlobalContext.get().get<HotspotController>() }
    val networkInfo = lazy { GlobalContext.get().get<DeviceNetworkInfo>() }
    val vpnServiceLauncher = lazy {
        VpnServiceLauncher({ GlobalContext.get().get<ConfigList>() }, { GlobalContext.get().get<PreferenceStore>() })
    }
    val appExitHandler = lazy { AppExitHandler(vpnServiceLauncher.value, hotspotController.value) }
    val viewBinder = lazy {
        val koin = GlobalContext.get()
        ScreenDependencies(hotspotController.value, koin.get(), networkInfo.value, koin.get(), ViewBinder(null))
    }
    // The view models live in this activity's store, shared with its dialog fragments.
    val tunnelViewModel = lazy { Extensions.resolveViewModel(this, PreferenceViewModel::class) as PreferenceViewModel }
    private val mainViewModel = lazy { Extensions.resolveViewModel(this, MainViewModel::class) as MainViewModel }
    private val catalogViewModel = lazy { Extensions.resolveViewModel(this, CatalogViewModel::class) as CatalogViewModel }
    private val appConfigViewModel = lazy { Extensions.resolveViewModel(this, AppConfigViewModel::class) as AppConfigViewModel }

    private var configPicker: FullWidthDialog? = null

    /** The feedback the page is shown, one event per message. */
    val feedbackMessages = MutableLiveData<ConsumableEvent>()

    // The VPN permission, the notification permission and the voice input settings screen.
    val vpnPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback(0))
    val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), resultCallback(1))
    val voiceInputSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback(2))

    // MainActivityObserver takes any result type; each launcher gets it under its own.
    @Suppress("UNCHECKED_CAST")
    private fun <O> resultCallback(caseId: Int) = MainActivityObserver(this, caseId) as ActivityResultCallback<O>

    fun toastHelper() = toastHelper

    fun mainViewModel() = mainViewModel.value

    fun catalogViewModel() = catalogViewModel.value

    fun appConfigViewModel() = appConfigViewModel.value

    fun mainScreen() = mainScreen.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // What the screen reads, loaded first: the app settings and texts (the backend's when it has
        // a newer version, else the stored ones) and the catalog (the stored one when it is down).
        appConfigViewModel().reloadLocalConfig()
        (GlobalContext.get().get<ActionHandler>().appTextList as AppTextList).load()
        // A failed load publishes no current config: the stored selection is published instead.
        if (!catalogViewModel().loadCatalog()) catalogViewModel().reloadCurrentConfig()
        mainScreen().bindScreen(AppConfigHolder.get(AppConfigKeys.LAYOUT_WEBVIEW_ENABLED) as Boolean)
        val actions = settingsActions.value
        observeEvents(mainViewModel().uiCommands.vpnActions, EventDispatcher(1, actions, SettingsActions::class.java, "onVpnAction", "onVpnAction(Lapp/viewmodel2/VpnAction;)V", 0, 0, 6))
        observeEvents(appConfigViewModel().eventQueue, EventDispatcher(1, actions, SettingsActions::class.java, "onScreenEvent", "onScreenEvent(Lapp/viewmodel/ScreenEvent;)V", 0, 0, 4))
        // The menu's clean-app card: the same clean exit as the page's DtCleanApp.
        observeEvents(appConfigViewModel().cleanAppRequests) { actions.onCleanApp() }
        // Feedback from the view models goes through the presenter: page, and toast where allowed.
        val feedback = EventDispatcher(1, feedbackPresenter.value, FeedbackPresenter::class.java, "showFeedback", "showFeedback(Lapp/viewmodel/ConsumableEvent;)V", 0, 0, 7)
        catalogViewModel().feedbackEvents.observe(this) { feedback.invoke(it) }
        // The config selector and the page's DtExecuteDialogConfig post configReload to open the
        // picker; a selection (switchConfig) posts it too, which closes it.
        observeEvents(catalogViewModel().configReload) { toggleConfigPicker() }
        appConfigViewModel().feedbackEvents.observe(this) { feedback.invoke(it) }
        // The dialog fragments have no place in the screen: each shows its own dialog on its event.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(LogFragment(), "logger")
                .add(AlertDialogFragment(), "notification")
                .add(VoiceDialogFragment(), "voice")
                .add(InfoDialogFragment(), "ads")
                .add(MenuDialogFragment(), "menu")
                .add(LocationDialogFragment(), "location")
                .add(ErrorDialogFragment(), "error")
                .add(ResultDialogFragment(), "result")
                .add(NonCancelableDialogFragment(), "version")
                .commitNow()
        }
        ActionTask(0, this, MainActivity::class.java, "onStartup", "onStartup()V", 0, 0, 4).invoke()
        firstStartSteps.value.run()
        updateCheck.value.run()
    }

    // Each event is handled once, also when it is delivered again to a new observer.
    private fun observeEvents(events: MutableLiveData<Any?>, handler: (Any?) -> Any?) {
        events.observe(this) { event ->
            if (event is ConsumableEvent && !event.handled) {
                event.handled = true
                handler.invoke(event.content)
            }
        }
    }

    /** Opens the config picker on the catalog as loaded, or closes it when it is open. */
    private fun toggleConfigPicker() {
        configPicker?.takeIf { it.isShowing }?.let { it.dismiss(); return }
        val adapter = CategoryAdapter(catalogViewModel())
        adapter.categories.addAll((catalogViewModel().catalogState.value as ConfigCatalog).categories)
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        configPicker = FullWidthDialog(this).apply { setContentView(list); show() }
    }

    override fun onStart() {
        super.onStart()
        // In the foreground, messages go to the screen rather than to system notifications.
        AppState.inForeground.set(true)
        messageListener.value.onStartMessageListener()
        networkWatch.value.start()
    }

    override fun onStop() {
        AppState.inForeground.set(false)
        messageListener.value.onStopMessageListener()
        networkWatch.value.stop()
        super.onStop()
    }

    fun showAdsInterstitial() {
        // No ad SDK runs here, so no interstitial is ever loaded to show.
    }

    fun openPageWebView() {
        ActionTask(0, this, MainActivity::class.java, "openPageWebView", "openPageWebView()V", 0, 0, 5).invoke()
    }

    fun openVoiceInputSettingsDialog() {
        MainActivityProvider(this, 11)()
    }

    /** True when the last update check is over 5 minutes old. */
    fun shouldUpdateApp(): Boolean =
        ActionTask(0, this, MainActivity::class.java, "shouldUpdateApp", "shouldUpdateApp()Z", 0, 0, 19).invoke() as Boolean

    fun initializeMessaging() {
        ActionTask(0, this, MainActivity::class.java, "initializeMessaging", "initializeMessaging()V", 0, 0, 21).invoke()
    }

    fun launchVpnPermission(intent: Intent) {
        EventDispatcher(1, this, MainActivity::class.java, "launchVpnPermission", "launchVpnPermission(Landroid/content/Intent;)V", 0, 0, 11).invoke(intent)
    }

    fun hideKeyboard() {
        ActionTask(0, this, MainActivity::class.java, "hideKeyboard", "hideKeyboard()V", 0, 0, 23).invoke()
    }

    fun handleException(throwable: Throwable) {
        EventDispatcher(1, this, MainActivity::class.java, "handleException", "handleException(Ljava/lang/Throwable;)V", 0, 0, 12).invoke(throwable)
    }

    fun dispatchFeedback(message: FeedbackMessage) {
        feedbackMessages.value = ConsumableEvent(message)
    }
}
