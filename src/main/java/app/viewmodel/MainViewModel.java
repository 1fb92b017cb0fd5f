/*
 * Coordinates the main screen. At construction it publishes Disconnected, attaches the log
 * observer (writing device info into an empty log), subscribes the device controller to airplane
 * and hotspot state, and queues device registration unless MMKV records a saved device. The device
 * and session controllers are built lazily and shared by later calls such as handleMessage and
 * enableAirplaneMode. An update check is tracked by a counter, and its checking flag is cleared no
 * sooner than 900 ms after lastRun. onCleared undoes the setup: it cancels the pending job,
 * deactivates both toggle subscriptions, cancels the scheduled flag clear and detaches the log
 * observer.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.channel.UpdateCheckProgress;
import app.connection.ConnectionInitializer;
import app.counter.CounterState;
import app.device.DeviceRegistrationTask;
import app.dispatch.SuspendDispatcher;
import app.events.StateChange;
import app.executor.ExecutorHolder;
import ipc.Subscription;
import app.log.LogStore;
import app.state.ConnectionState;
import app.notify.AppContextHolder;
import app.dispatch3.EventDispatcher;
import app.dispatch4.ScheduledBlock;
import app.dispatch4.MainThread;
import app.tile.TileSubscription;
import app.toggle.AirplaneModeController;
import app.toggle.HotspotController;
import app.toggle.ToggleRequest;
import app.toggle.ToggleStep;
import app.viewmodel2.ActionDispatcher;
import app.viewmodel2.AppDependencies;
import app.viewmodel2.AppNotification;
import app.viewmodel2.DeviceStateController;
import app.ui.LogLineFormatter;
import app.viewmodel2.LogObserver;
import app.viewmodel2.MainDashboardState;
import app.viewmodel2.MainDeviceState;
import app.ui.NotificationStore;
import app.viewmodel2.PostEventAction;
import app.viewmodel2.VpnAction;
import app.viewmodel2.VpnSessionController;

import com.core.ipc.Envelope;

import com.google.android.gms.internal.measurement.MergedStatics;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class MainViewModel extends ViewModel {
    public final AirplaneModeController airplaneModeController;
    public final Application application;
    public final app.viewmodel2.DashboardController dashboardController;
    public final AppDependencies appDependencies;
    public final Lazy deviceController;
    public final androidx.lifecycle.MutableLiveData deviceState;
    public final HotspotController hotspotController;
    public final LogObserver logController;
    public final LogStore logger;
    /**
     * If set, this is cancelled and nulled in onCleared.
     */
    public Subscription pendingJob;
    public final NotificationStore uiFeedback;
    public final ActionDispatcher uiCommands;
    public final Lazy sessionController;
    public final AppContextHolder appContextHolder;
    public final MutableLiveData vpnState;

    public MainViewModel(Application application, LogStore logStore, AirplaneModeController airplaneModeController, HotspotController hotspotController, AppContextHolder appContextHolder, AppDependencies appDependencies, app.viewmodel2.DashboardController dashboardController, LogObserver logObserver, ActionDispatcher actionDispatcher, NotificationStore notificationStore) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(logStore, "logger");
        Intrinsics.checkNotNullParameter(airplaneModeController, "airplaneModeController");
        Intrinsics.checkNotNullParameter(hotspotController, "hotspotController");
        Intrinsics.checkNotNullParameter(appContextHolder, "appContextHolder");
        Intrinsics.checkNotNullParameter(appDependencies, "appDependencies");
        Intrinsics.checkNotNullParameter(dashboardController, "dashboardController");
        Intrinsics.checkNotNullParameter(logObserver, "logController");
        Intrinsics.checkNotNullParameter(actionDispatcher, "uiCommands");
        Intrinsics.checkNotNullParameter(notificationStore, "uiFeedback");
        this.application = application;
        this.logger = logStore;
        this.airplaneModeController = airplaneModeController;
        this.hotspotController = hotspotController;
        this.appContextHolder = appContextHolder;
        this.appDependencies = appDependencies;
        this.dashboardController = dashboardController;
        this.logController = logObserver;
        this.uiCommands = actionDispatcher;
        this.uiFeedback = notificationStore;
        this.vpnState = new MutableLiveData();
        this.deviceState = new androidx.lifecycle.MutableLiveData(new MainDeviceState());
        // Each controller is built on first use. getDeviceController is called later in this
        // constructor, so the device controller exists from construction on, while the session
        // controller waits for the first handleMessage.
        this.deviceController = LazyKt.lazy(new ConnectionInitializer(this, 1));
        this.sessionController = LazyKt.lazy(new ConnectionInitializer(this, 2));
        setConnectionState(ConnectionState.Disconnected);
        LogStore observedStore = logObserver.logStore;
        // The observer is registered first. Device info is then written only when the store has no
        // entries, so it is not added again to a store that already holds a log.
        observedStore.onAdded(logObserver);
        if (observedStore.getEntries().isEmpty()) {
            logObserver.logSource.logDeviceInfo(observedStore);
        }
        logObserver.start();
        DeviceStateController deviceController = getDeviceController();
        AirplaneModeController deviceAirplaneController = deviceController.airplaneModeController;
        EventDispatcher airplaneStateHandler = new EventDispatcher(1, deviceController, DeviceStateController.class, "handleAirplaneState", "handleAirplaneState(Lcom/quatanix/device/ToggleState;)V", 0, 0, 23);
        // The subscription is kept on the controller so that onCleared can deactivate it.
        deviceController.pendingAirplane = deviceAirplaneController.stateStore.observe(airplaneStateHandler);
        HotspotController deviceHotspotController = deviceController.hotspotController;
        EventDispatcher hotspotStateHandler = new EventDispatcher(1, deviceController, DeviceStateController.class, "handleHotspotState", "handleHotspotState(Lcom/quatanix/device/ToggleState;)V", 0, 0, 24);
        deviceController.pendingHotspot = deviceHotspotController.stateStore.observe(hotspotStateHandler);
        deviceAirplaneController.reportInteraction();
        // Registration is queued on ExecutorHolder only when HAS_SAVED_DEVICE is absent or false.
        if (appDependencies.mmkv.getBoolean("HAS_SAVED_DEVICE", false)) {
            return;
        }
        ExecutorHolder.execute(new DeviceRegistrationTask(2, appDependencies));
    }

    /**
     * Ends one check request. It decrements the shared counter and keeps the checking flag on
     * while other requests remain. Otherwise it clears the flag at once, or after the rest of a
     * 900 ms window since lastRun. If the counter is already 0, it goes straight to the window
     * check.
     */
    public final void checkForAppUpdate() {
        app.viewmodel2.DashboardController dashboardController = this.dashboardController;
        UpdateCheckProgress updateCheckProgress = dashboardController.updateCheckProgress;
        EventDispatcher setCheckingAppUpdate = new EventDispatcher(1, dashboardController, app.viewmodel2.DashboardController.class, "setCheckingAppUpdate", "setCheckingAppUpdate(Z)V", 0, 0, 22);
        CounterState counterState = (CounterState) updateCheckProgress.counter;
        int count = counterState.count;
        if (count > 0) {
            count--;
            counterState.count = count;
            if (count > 0) {
                setCheckingAppUpdate.invoke(Boolean.TRUE);
                return;
            }
        }
        // Example: 300 ms after lastRun the delay is 600, so the clear is scheduled; at 1000 ms
        // the delay is -100 and the flag is cleared immediately.
        long delay = 900L - (SystemClock.elapsedRealtime() - updateCheckProgress.lastRun);
        if (delay <= 0L) {
            setCheckingAppUpdate.invoke(Boolean.FALSE);
            return;
        }
        // Cancels any earlier scheduled clear so that only the latest one runs.
        ExecutorHolder.cancel((ScheduledBlock) updateCheckProgress.scheduled);
        updateCheckProgress.scheduled = ExecutorHolder.schedule(delay, new SuspendDispatcher(setCheckingAppUpdate, 22, updateCheckProgress));
    }

    /**
     * Reads a notification stored as JSON in MMKV under "notification" and posts it to
     * pendingNotification on the main thread. Does nothing when no notification is stored.
     */
    public final void consumePendingNotification() {
        NotificationStore notificationStore = this.uiFeedback;
        MMKV mmkv = notificationStore.mmkv;
        String json = mmkv.decodeString("notification");
        if (json == null) {
            return;
        }
        AppNotification appNotification = new AppNotification(MergedStatics.jsonString(json, "title"), MergedStatics.jsonString(json, "message"), MergedStatics.jsonString(json, "image"));
        // The key is removed before posting, so a second call finds nothing even if the post has
        // not run yet.
        mmkv.removeValueForKey("notification");
        MainThread.runOnMainThread(new PostEventAction(notificationStore.pendingNotification, appNotification, 1));
    }

    /**
     * Pushes the state to the dashboard on the main thread and also as a StateChange action. Only
     * Connected starts the connectivity monitor; other states leave it as it is.
     */
    public final void setConnectionState(ConnectionState connectionState) {
        app.viewmodel2.DashboardController dashboardController = this.dashboardController;
        dashboardController.getClass();
        MainThread.runOnMainThread(new SuspendDispatcher(dashboardController, 21, connectionState));
        dashboardController.postAction(new StateChange(12, connectionState));
        if (connectionState == ConnectionState.Connected) appContextHolder.connectivityMonitor.start(application);
    }

    /**
     * Submits one ToggleStep(true) only when the airplane controller is initialized; otherwise
     * networkMonitor is invoked instead.
     */
    public final void enableAirplaneMode() {
        DeviceStateController deviceController = getDeviceController();
        AirplaneModeController airplaneModeController = deviceController.airplaneModeController;
        if (airplaneModeController.initialized) {
            airplaneModeController.submitSteps(new ToggleRequest(CollectionsKt.listOf(new ToggleStep(true))));
        } else {
            deviceController.networkMonitor.invoke();
        }
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        Subscription jobHandle = this.pendingJob;
        if (jobHandle != null) {
            jobHandle.cancel();
        }
        this.pendingJob = null;
        DeviceStateController deviceController = getDeviceController();
        TileSubscription airplaneSubscription = deviceController.pendingAirplane;
        // The active flag makes each subscription's dispatcher run at most once, even if onCleared
        // runs again.
        if (airplaneSubscription != null && airplaneSubscription.active) {
            airplaneSubscription.active = false;
            airplaneSubscription.dispatcher.invoke();
        }
        TileSubscription hotspotSubscription = deviceController.pendingHotspot;
        if (hotspotSubscription != null && hotspotSubscription.active) {
            hotspotSubscription.active = false;
            hotspotSubscription.dispatcher.invoke();
        }
        // Cancelling the scheduled flag clear keeps it from running after the view model is
        // cleared.
        UpdateCheckProgress updateCheckProgress = this.dashboardController.updateCheckProgress;
        ExecutorHolder.cancel((ScheduledBlock) updateCheckProgress.scheduled);
        updateCheckProgress.scheduled = null;
        LogObserver logObserver = this.logController;
        logObserver.logStore.onRemoved(logObserver);
    }

    /**
     * Joins every log entry, each formatted by the lazily created LogLineFormatter, using the
     * platform line separator.
     */
    public final String getLogText() {
        LogObserver logObserver = this.logController;
        List entries = logObserver.logStore.getEntries();
        String lineSeparator = System.lineSeparator();
        Intrinsics.checkNotNullExpressionValue(lineSeparator, "lineSeparator(...)");
        return collections.Joining.joinToString(entries, lineSeparator, null, null, new EventDispatcher(1, (LogLineFormatter) logObserver.lineFormatter.getValue(), LogLineFormatter.class, "toLine", "toLine(Lcom/core/logger/model/LogEntry;)Ljava/lang/String;", 0, 0, 25), 30);
    }

    /**
     * The IPC router: a state signal runs its payload-free handler, any other mapped signal its
     * handler for the text it carries; signals VpnSessionController doesn't map are ignored.
     */
    public final void handleMessage(Envelope envelope, Context context) {
        VpnSessionController controller = (VpnSessionController) this.sessionController.getValue();
        // State handlers are checked first, so a signal that appears in both maps never reaches
        // its event handler.
        Function0 stateHandler = (Function0) ((Map) controller.stateHandlers).get(envelope.signal);
        if (stateHandler != null) {
            stateHandler.invoke();
            return;
        }
        Function1 eventHandler = (Function1) ((Map) controller.eventHandlers).get(envelope.signal);
        if (eventHandler != null) {
            // String.valueOf turns a null payload into the text "null".
            eventHandler.invoke(String.valueOf(envelope.payload));
        }
    }

    public final DeviceStateController getDeviceController() {
        return (DeviceStateController) this.deviceController.getValue();
    }

    /**
     * Skips the dispatch while the banner already shows a check in progress, so repeated requests
     * send at most one CheckAppUpdate while the flag is set.
     */
    public final void requestAppUpdateCheck() {
        MainDashboardState mainDashboardState = (MainDashboardState) this.dashboardController.statusBanner.getValue();
        // A missing banner state counts as not checking.
        if (mainDashboardState != null && mainDashboardState.isCheckingAppUpdate) {
            return;
        }
        this.uiCommands.dispatch(VpnAction.CheckAppUpdate);
    }
}
