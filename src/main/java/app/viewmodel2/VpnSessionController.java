/*
 * Links IPC signals from the VPN side to view model events. Two maps are built once in the
 * constructor. stateHandlers maps payload-free signals to handlers that take no argument, and
 * eventHandlers maps signals carrying a string to handlers that take one. Most handlers end by
 * dispatching an action on events. disconnect dispatches the end-of-session events and then stops
 * the shared last-seen heartbeat.
 */
package app.viewmodel2;

import kotlin.collections.MapsKt;
import app.connection.DispatchFunction;
import app.dispatch3.EventDispatcher;
import app.executor.LastSeenHeartbeat;
import app.ipc.IpcSignal;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.task2.CoreTask;
import app.state.ConnectionState;

public final class VpnSessionController {

    public final CoreTask soundEnabled;
    public final CoreTask adsEnabled;
    public final AppDependencies appDependencies;
    public final EventDispatcher events;
    public final EventDispatcher dialogEvents;
    /**
     * Both maps are typed as Object and are not changed after construction. NotRunning and
     * StopSucceeded share the handleStopped handler.
     */
    public final Object stateHandlers;
    public final Object eventHandlers;

    public VpnSessionController(CoreTask soundEnabled, CoreTask adsEnabled, AppDependencies appDependencies, EventDispatcher events, EventDispatcher dialogEvents) {
        // Only appDependencies is null-checked. events is used without a guard by the handlers and
        // by disconnect, so it must be non-null for them to work.
        Intrinsics.checkNotNullParameter(appDependencies, "appDependencies");
        this.soundEnabled = soundEnabled;
        this.adsEnabled = adsEnabled;
        this.appDependencies = appDependencies;
        this.events = events;
        this.dialogEvents = dialogEvents;
        // VpnStateDispatcher kinds map as Starting 0 to Connecting, Authenticating 1 to Auth,
        // NoNetwork 2 to NoNetwork, Running 3 to Connected and Stopping 4 to Stopping. Keys are
        // distinct, so no entry overrides another.
        this.stateHandlers = MapsKt.mapOf(new Pair(IpcSignal.Starting, new VpnStateDispatcher(this, 0)), new Pair(IpcSignal.StartSucceeded, new DispatchFunction(0, this, VpnSessionController.class, "handleStartSucceeded", "handleStartSucceeded()V", 0, 0, 4)), new Pair(IpcSignal.Running, new VpnStateDispatcher(this, 3)), new Pair(IpcSignal.Stopping, new VpnStateDispatcher(this, 4)), new Pair(IpcSignal.NotRunning, new DispatchFunction(0, this, VpnSessionController.class, "handleStopped", "handleStopped()V", 0, 0, 5)), new Pair(IpcSignal.StopSucceeded, new DispatchFunction(0, this, VpnSessionController.class, "handleStopped", "handleStopped()V", 0, 0, 6)), new Pair(IpcSignal.AuthFailed, new DispatchFunction(0, this, VpnSessionController.class, "handleAuthFailed", "handleAuthFailed()V", 0, 0, 7)), new Pair(IpcSignal.Authenticating, new VpnStateDispatcher(this, 1)), new Pair(IpcSignal.NoNetwork, new VpnStateDispatcher(this, 2)));
        // These signals carry a string payload. The PayloadSignalHandler kinds here must stay in
        // step with the switch in PayloadSignalHandler.
        this.eventHandlers = MapsKt.mapOf(new Pair(IpcSignal.PingResult, new EventDispatcher(1, this, VpnSessionController.class, "handlePingResult", "handlePingResult(Ljava/lang/String;)V", 0, 0, 26)), new Pair(IpcSignal.AirplaneModeToggle, new PayloadSignalHandler(this, 0)), new Pair(IpcSignal.VoiceInteraction, new PayloadSignalHandler(this, 1)), new Pair(IpcSignal.LimitExceeded, new PayloadSignalHandler(this, 2)), new Pair(IpcSignal.ConfigUpdated, new PayloadSignalHandler(this, 3)), new Pair(IpcSignal.CdnUpdated, new PayloadSignalHandler(this, 4)), new Pair(IpcSignal.AppConfigUpdated, new PayloadSignalHandler(this, 5)), new Pair(IpcSignal.AppTextUpdated, new PayloadSignalHandler(this, 6)), new Pair(IpcSignal.AlertNotification, new PayloadSignalHandler(this, 7)), new Pair(IpcSignal.CheckUserStarted, new PayloadSignalHandler(this, 8)), new Pair(IpcSignal.CheckUserResult, new PayloadSignalHandler(this, 9)), new Pair(IpcSignal.CheckUserFailed, new PayloadSignalHandler(this, 10)), new Pair(IpcSignal.AdsTimerUpdated, new PayloadSignalHandler(this, 11)));
    }

    /**
     * Both events go out first, and only then is the last-seen heartbeat stopped.
     */
    public static final void disconnect(VpnSessionController vpnSessionController) {
        vpnSessionController.events.dispatch(SessionEndedEvent.INSTANCE);
        vpnSessionController.events.dispatch(new SetVpnState(ConnectionState.Disconnected));
        LastSeenHeartbeat lastSeenHeartbeat = vpnSessionController.appDependencies.lastSeenHeartbeat;
        Future future = lastSeenHeartbeat.pendingTask;
        if (future != null) {
            // cancel(false) lets a heartbeat run that is already in progress finish, but stops any
            // later run.
            future.cancel(false);
        }
        // Clearing the field after cancelling means a second disconnect finds null and skips this
        // step. The two events are still dispatched again.
        lastSeenHeartbeat.pendingTask = null;
        ExecutorService executorService = lastSeenHeartbeat.scheduler;
        if (executorService != null) {
            // shutdownNow interrupts running tasks and drops queued ones, so no heartbeat task in
            // this executor runs afterwards.
            executorService.shutdownNow();
        }
        lastSeenHeartbeat.scheduler = null;
    }
}
