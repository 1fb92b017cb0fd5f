/*
 * Builds the helpers MainActivity creates lazily and the callbacks they run, with caseId choosing
 * what each invoke returns. Construction cases wire helpers to bound activity and view model
 * references, and to nested MainActivityProvider instances whose ids name deferred actions such as
 * VPN start and stop, exit or the first-start flag. Action cases return Unit, and flag and
 * permission checks return Boolean. The MMKV store from act.mmkv is shared by the first-start
 * flag, the coordinator and the update timestamp.
 */
package app.dispatch3

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.VpnService
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.config2.AppConfigHolder
import app.config2.AppText
import app.config2.MessageKeys
import app.connection.MainScreen
import app.toggle.HotspotController as HotspotControllerImpl
import app.dispatch.AppHandler
import app.dispatch.SuspendDispatcher
import app.notify.toastError
import app.notify.toastSuccess
import app.toggle.HotspotSyncTask as ServiceTask
import app.task.AsyncTasks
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
import app.viewmodel.FeedbackKind
import app.viewmodel.FeedbackMessage
import app.viewmodel2.SetCheckingAppUpdate
import app.counter.CounterState
import app.task.ActionTask
import app.viewmodel.MainViewModel
import com.quatanix.framework.sync.MonthlyFcmTokenSyncWorker
import com.quatanix.presentation.ui.MainActivity
import java.util.concurrent.TimeUnit

/**
 * Lazy initializers and callbacks of [MainActivity], selected by [caseId].
 */
class MainActivityProvider(val act: MainActivity, val caseId: Int) : () -> Any? {
    /**
     * Each call runs its branch again, so a construction case yields a new object every time. Any
     * caseId without its own branch, unused numbers included, builds an AdsInitializer.
     */
    override fun invoke(): Any? =
        when (caseId) {
            0 ->
                ToastHelper(
                    context = act
                )

            // Bound references such as act.toastHelper()::openVpnSettings evaluate their receiver
            // immediately, so building this case already calls toastHelper, catalogViewModel and
            // appConfigViewModel. The nested providers only run their case when the handler fires.
            1 ->
                SettingsActions(
                    onExit = MainActivityProvider(act, 9),
                    onOpenVpnSettings = act.toastHelper()::openVpnSettings,
                    onOpenVoiceInput = MainActivityProvider(act, 11),
                    onOpenBatterySettings = act.toastHelper()::requestIgnoreBatteryOptimizations,
                    onOpenApnSettings = act.toastHelper()::openApnSettings,
                    onOpenWirelessSettings = act.toastHelper()::openNetworkSettings,
                    onOpenRadioInfo = act.toastHelper()::openRadioInfo,
                    onOpenWebView = act.toastHelper()::openWebView,
                    onReloadSmartConfig = act.catalogViewModel()::reloadLocalCatalog,
                    onReloadCurrentConfig = act.catalogViewModel()::reloadCurrentConfig,
                    onReloadConfig = act.appConfigViewModel()::reloadLocalConfig,
                    onDisableHotspot = MainActivityProvider(act, 12),
                    onCheckUpdate = MainActivityProvider(act, 13),
                    onConnect = MainActivityProvider(act, 14),
                    onDisconnect = MainActivityProvider(act, 15),
                    onShowAds = act::showAdsInterstitial,
                    onOpenPage = act::openPageWebView,
                    onOpenVoiceSettings = act::openVoiceInputSettingsDialog
                )

            // Exit stops the VPN service, syncs the hotspot off and clears every notification. It
            // then runs the handler's step 2 after 400 ms with the application context, which
            // stays valid after the activity finishes.
            9 -> {
                val exitHandler = act.appExitHandler.value
                val applicationContext = act.applicationContext
                exitHandler.vpnServiceLauncher.stop(applicationContext)
                AsyncTasks.run(ServiceTask(exitHandler.hotspotController, false))
                // getSystemService can return null, in which case clearing is skipped.
                applicationContext.getSystemService(NotificationManager::class.java)?.cancelAll()
                AppHandler.postDelayed(400L, SuspendDispatcher(exitHandler, 2, applicationContext))
                Unit
            }

            // Token sync scheduling is case 5, so it happens only when UpdateCheck calls that
            // hook.
            4 ->
                UpdateCheck(
                    onNeedsUpdate = act::shouldUpdateApp,
                    onCheckUpdate = act.mainViewModel()::requestAppUpdateCheck,
                    onScheduleTokenSync = MainActivityProvider(act, 5)
                )

            2 ->
                NetworkWatch(
                    activity = act,
                    onNetworkChanged = act.connectionCoordinator.value::handleNetworkChanged
                )

            // Reload handlers are bound to the current catalog view model, and start and stop go
            // through ActionTask wrappers over the main view model.
            23 ->
                MessageListenerActions(
                    onReloadLocalCatalog = act.catalogViewModel()::reloadLocalCatalog,
                    onReloadCurrentConfig = act.catalogViewModel()::reloadCurrentConfig,
                    onStartMessageListener = ActionTask(0, act.mainViewModel(), MainViewModel::class.java, "startMessageListener", "startMessageListener()V", 0, 0, 15)::invoke,
                    onStopMessageListener = ActionTask(0, act.mainViewModel(), MainViewModel::class.java, "stopMessageListener", "stopMessageListener()V", 0, 0, 16)::invoke
                )

            // In the first-start flow, case 17 decides whether the notification permission must be
            // asked, 18 asks for it, 19 reads the INITIALIZED flag and 20 sets it.
            3 ->
                FirstStartSteps(
                    shouldRequest = MainActivityProvider(act, 17),
                    onRequest = MainActivityProvider(act, 18),
                    isInitialized = MainActivityProvider(act, 19),
                    initMessaging = act::initializeMessaging,
                    markInitialized = MainActivityProvider(act, 20)
                )

            5 -> {
                // Token sync runs once, 30 days from now, unless it is already queued
                val request = OneTimeWorkRequest.Builder(MonthlyFcmTokenSyncWorker::class.java)
                    .addTag("MonthlyFcmTokenSyncWorker")
                    .setInitialDelay(30L, TimeUnit.DAYS)
                    .build()
                // With KEEP, a request already queued under this name wins and the new one is
                // dropped, so repeated calls do not push the 30-day delay back.
                WorkManager.getInstance(act).enqueueUniqueWork(
                    "MonthlyFcmTokenSyncWorker",
                    ExistingWorkPolicy.KEEP,
                    request
                )
                Unit
            }

            // The value is read on every call, so VpnController sees the config selected at that
            // moment.
            6 ->
                act.catalogViewModel().currentConfig.value

            7 -> {
                act.vpnServiceLauncher.value.start(act)
                Unit
            }

            8 -> {
                act.vpnServiceLauncher.value.stop(act)
                Unit
            }

            // The view binder and tunnel view model are read from their holders when the screen is
            // built.
            10 ->
                MainScreen(
                    act,
                    act.layoutInflater,
                    act,
                    EventDispatcher(1, act, MainActivity::class.java, "setContentView", "setContentView(Landroid/view/View;)V", 0, 0, 10),
                    act.viewBinder.value,
                    act.appConfigViewModel(),
                    act.mainViewModel(),
                    act.catalogViewModel(),
                    act.tunnelViewModel.value
                )

            11 -> {
                act.voiceInputSettingsLauncher.launch(Intent(Settings.ACTION_VOICE_INPUT_SETTINGS))
                Unit
            }

            // The cast throws ClassCastException if the held controller is any other type. This
            // case is the onDisableHotspot hook of case 1.
            12 -> {
                (act.hotspotController.value as HotspotControllerImpl).setEnabled(false)
                Unit
            }

            13 -> {
                // Starts a new app update search and stores its time
                val coordinator = act.connectionCoordinator.value
                val show = act.feedbackPresenter.value::show
                val state = coordinator.mainViewModel.dashboardController
                val progress = state.updateCheckProgress
                // Cancelling the pending run before clearing the reference keeps an earlier
                // scheduled check from firing alongside this one.
                AppHandler.cancel(progress.scheduled)
                progress.scheduled = null
                // elapsedRealtime measures intervals within the current boot and resets at boot.
                // The wall-clock time saved as lastTime below keeps its meaning across restarts.
                progress.lastRun = SystemClock.elapsedRealtime()
                (progress.counter as CounterState).count = 3
                state.postAction(SetCheckingAppUpdate(true)::invoke)
                val text = AppText.get<String>(MessageKeys.CHECKING_UPDATE)
                show(FeedbackMessage(text, FeedbackKind.Success))
                // The three steps run later on the handler in posting order. The last two both
                // receive the main view model's checkForAppUpdate.
                AppHandler.post(SuspendDispatcher(coordinator, 10, show))
                AppHandler.post(
                    SuspendDispatcher(
                        coordinator.appConfigViewModel,
                        12,
                        coordinator.mainViewModel::checkForAppUpdate
                    )
                )
                AppHandler.post(
                    SuspendDispatcher(
                        coordinator.catalogViewModel,
                        13,
                        coordinator.mainViewModel::checkForAppUpdate
                    )
                )
                coordinator.prefs.putLong("lastTime", System.currentTimeMillis())
                Unit
            }

            14 -> {
                val vpnController = act.vpnController.value
                // Ask for the VPN permission first when the system requires it
                val intent = VpnService.prepare(vpnController.context)
                // VpnService.prepare returns null once the user has already approved this app as a
                // VPN, so the tunnel starts directly. Otherwise the returned intent must be
                // launched, and the answer arrives as an activity result.
                if (intent != null) {
                    vpnController.launchVpnPermission(intent)
                } else {
                    vpnController.startTunnel()
                }
                Unit
            }

            15 -> {
                val vpnController = act.vpnController.value
                vpnController.stopVpnService()
                Unit
            }

            16 -> {
                act.mainViewModel().logger.log("<font color=\"#00FF7F\"><b>ADS Sdk initialized</b></font>")
                val adSection = act.mainScreen().screenState
                if (adSection != null) {
                    // The ads manager is touched only when the screen state, its binding and a
                    // banner container all exist; otherwise nothing happens.
                    if ((adSection.mainBinding?.adBannerContainer as FrameLayout?) != null) {
                        // Only makes sure the ads manager exists
                        act.adsManager.value
                    }
                }
                Unit
            }

            // Below API 33, notifications need no runtime permission, so this returns false. From
            // 33 on, it is true only while POST_NOTIFICATIONS is not granted.
            17 ->
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                        ContextCompat.checkSelfPermission(
                            act,
                            Manifest.permission.POST_NOTIFICATIONS
                        ) != PackageManager.PERMISSION_GRANTED

            18 -> {
                act.notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                Unit
            }

            // The flag defaults to false, so a fresh install reports not initialized until case 20
            // writes true.
            19 ->
                act.mmkv.value.getBoolean("INITIALIZED", false)

            20 -> {
                act.mmkv.value.putBoolean("INITIALIZED", true)
                Unit
            }

            // Config lookup and service start and stop are deferred through cases 6, 7 and 8. The
            // status is the view model's vpnState object, passed as is.
            21 ->
                VpnController(
                    context = act,
                    vpnPrepareLauncher = act,
                    status = act.mainViewModel().vpnState,
                    currentConfig = MainActivityProvider(act, 6),
                    launchVpnPermission = act::launchVpnPermission,
                    openVpnSettingsDialog = act.appConfigViewModel()::openVpnSettingsDialog,
                    startVpnService = MainActivityProvider(act, 7),
                    stopVpnService = MainActivityProvider(act, 8),
                    onHideKeyboard = act::hideKeyboard,
                    onHandleException = act::handleException
                )

            // snapshot is a bound property reference, so each call reads the store's current
            // value, not the value at construction.
            22 ->
                FeedbackPresenter(
                    messagesState = act.feedbackMessages,
                    snapshot = AppConfigHolder.store::value,
                    onDispatchFeedback = act::dispatchFeedback,
                    onShowSuccess = act::toastSuccess,
                    onShowError = act::toastError
                )

            // The hotspot controller and network info are resolved from their holders now. The
            // MMKV store is the same one the first-start flag uses.
            24 ->
                ConnectionCoordinator(
                    prefs = act.mmkv.value,
                    hotspotController = act.hotspotController.value,
                    networkInfo = act.networkInfo.value,
                    mainViewModel = act.mainViewModel(),
                    appConfigViewModel = act.appConfigViewModel(),
                    catalogViewModel = act.catalogViewModel()
                )

            else ->
                AdsInitializer(
                    initialize = act.adsManager.value::initialize,
                    onInitialized = MainActivityProvider(act, 16)
                )
        }
}
