/*
 * Runs one of many unrelated one-shot tasks, picked by kind, against a target object that each
 * case casts to the type it expects, so a kind paired with the wrong target type throws
 * ClassCastException only when run() is called. The cases cover handing a posted LiveData value to
 * setValue, gRPC channel, subchannel, stream and OkHttp transport steps, fragment and toolbar menu
 * steps, measurement session, background and upload setup, and an RPC timeout in the default case.
 * Each case reads and writes only what it reaches through its target plus static flags and
 * constants, and several cases first check the calling thread or synchronization context. The
 * three constructors differ only in argument order and in whether kind is fixed.
 */
package androidx.lifecycle;

import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.appcompat.view.menu.MenuBuilder;

import analytics.ServiceLogger;

import app.tracker.AsyncSink;
import app.tracker.AtomicBackoff;
import app.tracker.AtomicBackoffState;
import app.tracker.DelayedClientTransport;
import app.tracker.DelayedNameResolverRefresh;
import app.tracker.DrainTask;
import app.tracker.ExitIdleModeTask;
import app.tracker.InUseStateAggregator;
import app.tracker.InternalSubchannel;
import app.tracker.ManagedChannelImpl;
import app.tracker.OkHttpClientTransport;
import app.tracker.RestartTask;
import app.tracker.RetriableStream;
import app.tracker.RunTask;
import app.tracker.SavedCloseMasterListenerReason;
import app.tracker.StreamHolder;
import app.tracker.StreamTask;
import app.tracker.SubchannelImpl;
import app.tracker.Substream;

import com.bumptech.glide.RequestManager;
import com.google.android.gms.measurement.internal.ActivityTracker;
import com.google.android.gms.measurement.internal.ApiRunnable;
import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.gms.measurement.internal.AppMetadataRunnable;
import com.google.android.gms.measurement.internal.BackgroundedTask;
import com.google.android.gms.measurement.internal.ConnectionHolder;
import com.google.android.gms.measurement.internal.ConsentStore;
import com.google.android.gms.measurement.internal.ControllerHost;
import com.google.android.gms.measurement.internal.ControllerPart;
import com.google.android.gms.measurement.internal.FeatureFlag;
import com.google.android.gms.measurement.internal.FeatureFlags;
import com.google.android.gms.measurement.internal.LongPreference;
import com.google.android.gms.measurement.internal.MeasurementApi;
import com.google.android.gms.measurement.internal.MeasurementConfig;
import com.google.android.gms.measurement.internal.MeasurementObserver;
import com.google.android.gms.measurement.internal.MeasurementServiceConnection;
import com.google.android.gms.measurement.internal.MeasurementStorage;
import com.google.android.gms.measurement.internal.MeasurementUtils;
import com.google.android.gms.measurement.internal.MeasurementWorker;
import com.google.android.gms.measurement.internal.NetworkReceiver;
import com.google.android.gms.measurement.internal.ScheduledTask;
import com.google.android.gms.measurement.internal.Scion;
import com.google.android.gms.measurement.internal.ServiceClient;
import com.google.android.gms.measurement.internal.ServiceClientRunnable;
import com.google.android.gms.measurement.internal.SessionStore;
import com.google.android.gms.measurement.internal.UploadComponent;
import com.google.android.gms.measurement.internal.UploadController;
import com.google.android.gms.measurement.internal.UploadScheduler;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.base.Preconditions;

import io.grpc.ConnectivityState;
import io.grpc.Metadata;
import io.grpc.NameResolver;
import io.grpc.Status;
import io.grpc.internal.ClientStreamListener;
import io.grpc.internal.ManagedClientTransport;

import fragment.DialogFragment;
import fragment.Fragment;
import fragment.FragmentManager;

import java.io.IOException;
import java.net.Socket;
import java.util.logging.Level;

import okio.Buffer;
import okio.Sink;

import toolbar.ToolbarActionBar;

/**
 * Runnable whose action on {@link #target} is chosen by {@link #kind}.
 */
public final class MergedRunnable implements Runnable {
    /**
     * Selects the case in run(). Any value other than 0 to 28 falls to the default case, which
     * expects a TaskCompletionSource target.
     */
    public final int kind;
    /**
     * The object the chosen case works on. Its type is not checked here, so a mismatch only
     * surfaces as a cast failure inside run().
     */
    public final Object target;

    /**
     * Stores kind and target as given, with no validation of the pair.
     */
    public MergedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only case 5 uses this counter, stepping through its two in-use candidates.
        int index = 0;
        switch (kind) {
            case 0:
                // The pending value is read and reset to NOT_SET under mDataLock, so a later post
                // sees an empty slot and schedules its own dispatch. setValue then runs outside
                // the lock.
                Object lock = ((LiveData) target).mDataLock;
                Object newValue;
                synchronized (lock) {
                    newValue = ((LiveData) target).mPendingData;
                    ((LiveData) target).mPendingData = LiveData.NOT_SET;
                }
                ((LiveData) target).setValue(newValue);
                break;
            case 1:
                ((RestartTask) target).owner.restart();
                break;
            case 2:
                // Guava checkState throws IllegalStateException with this message when the
                // channel's shutdown flag is still false. When the flag is true the case does
                // nothing else.
                Preconditions.checkState(((ManagedChannelImpl) ((DelayedClientTransport) target).listener.channel).shutdown.get(), "Channel must have been shut down");
                break;
            case 3:
                ((RunTask) target).target.run();
                break;
            case 4:
                // The target is the tracker package's own MergedRunnable, and its target field
                // holds the subchannel whose transports are dropped.
                InternalSubchannel internalSubchannel = (InternalSubchannel) ((app.tracker.MergedRunnable) target).target;
                // The transport is saved before both fields are cleared, because the close below
                // must still reach it.
                ManagedClientTransport savedTransport = internalSubchannel.activeTransport;
                internalSubchannel.pendingTransport = null;
                internalSubchannel.activeTransport = null;
                savedTransport.shutdown(Status.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change"));
                break;
            case 5:
                ManagedChannelImpl channel = (ManagedChannelImpl) target;
                // With no lbHelper the whole case is skipped, so nothing is shut down and the
                // state is not changed.
                if (channel.lbHelper != null) {
                    // The order matters: resolver and load balancer are shut down, the delayed
                    // transport is reprocessed with null, and the state moves to IDLE before the
                    // in-use check below decides whether to leave idle again.
                    channel.shutdownNameResolverAndLoadBalancer(true);
                    Object[] candidates = new Object[2];
                    DelayedClientTransport delayedTransport = channel.delayedTransport;
                    delayedTransport.reprocess(null);
                    channel.channelLogger.log(2, "Entering IDLE state");
                    channel.channelStateManager.gotoState(ConnectivityState.IDLE);
                    InUseStateAggregator inUseState = channel.inUseStateAggregator;
                    // The two candidates are the pending-calls marker and the delayed transport.
                    // For example, if only the delayed transport is still in use, index 0 misses,
                    // index 1 hits, exitIdleMode() runs and run() returns.
                    candidates[0] = channel.pendingCallsInUseObject;
                    candidates[1] = delayedTransport;
                    inUseState.getClass();
                    // The loop stops at the first candidate found in the in-use set, so
                    // channel.exitIdleMode() runs at most once.
                    while (index < 2) {
                        Object candidate = candidates[index];
                        if (inUseState.inUseObjects.contains(candidate)) {
                            channel.exitIdleMode();
                            // return leaves run() at once, which also ends the loop without
                            // reaching the break below.
                            return;
                        }
                        index++;
                    }
                }
                break;
            case 6:
                ManagedChannelImpl channelImpl = ((DelayedNameResolverRefresh) target).channel;
                // Throws unless called inside the channel's synchronization context, so the
                // nameResolverStarted read and the refresh happen only there.
                channelImpl.syncContext.throwIfNotInThisSynchronizationContext();
                // A resolver that was never started is not refreshed, and the task then does
                // nothing.
                if (channelImpl.nameResolverStarted) {
                    channelImpl.nameResolver.refresh();
                }
                break;
            case 7:
                ((ExitIdleModeTask) target).channel.exitIdleMode();
                break;
            case 8:
                InternalSubchannel subchannel = ((SubchannelImpl) target).subchannel;
                Status shutdownStatus = ManagedChannelImpl.SUBCHANNEL_SHUTDOWN_STATUS;
                // The shutdown is not done on this thread. It is queued on the subchannel's
                // synchronization context as tracker task kind 16 with the shared subchannel
                // shutdown status and a false flag.
                subchannel.syncContext.execute(new app.tracker.MergedRunnable(subchannel, shutdownStatus, 16, false));
                break;
            case 9:
                RetriableStream retriableStream = (RetriableStream) ((StreamTask) target).stream;
                // isClosed is set before the saved close is delivered. Case 10 checks isClosed and skips its own
                // listener call once this has run.
                retriableStream.isClosed = true;
                ClientStreamListener masterListener = retriableStream.masterListener;
                SavedCloseMasterListenerReason savedClose = retriableStream.savedCloseMasterListenerReason;
                // The status, progress and metadata stored earlier are cast back from their saved
                // form and passed to the master listener in one call.
                masterListener.closed((Status) savedClose.status, (ClientStreamListener.RpcProgress) savedClose.progress, (Metadata) savedClose.metadata);
                break;
            case 10:
                RetriableStream stream = (RetriableStream) target;
                if (!stream.isClosed) {
                    stream.masterListener.onReady();
                }
                break;
            case 11:
                DrainTask streamTask = (DrainTask) target;
                // The stream is reached through the task's holder, and the substream comes from
                // the task itself; drain() gets both together.
                RetriableStream pendingStream = (RetriableStream) ((StreamHolder) streamTask.holder).stream;
                Substream substream = (Substream) streamTask.substream;
                pendingStream.drain(substream);
                break;
            case 12:
                ((NameResolver) target).refresh();
                break;
            case 13:
                // Only two exceptions are swallowed, and each is matched by its exact message
                // text. Any other IllegalStateException or NullPointerException is rethrown.
                try {
                    ((ComponentActivity) target).finishAfterTransition();
                    break;
                } catch (IllegalStateException e) {
                    // TextUtils.equals treats a null message as different from this text, so an
                    // IllegalStateException without a message is rethrown.
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                    break;
                } catch (NullPointerException e) {
                    // Only this exact message is swallowed. A NullPointerException with any other
                    // text, or none, propagates to the caller.
                    if (!TextUtils.equals(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e;
                    }
                    break;
                }
            case 14:
                AsyncSink asyncSink = (AsyncSink) target;
                OkHttpClientTransport exceptionHandler = asyncSink.transport;
                // Flushing the sink, closing the sink and closing the socket each have their own
                // try block, so an IOException in one step still lets the later steps run. Every
                // failure goes to the same handler.
                try {
                    Sink sink = asyncSink.sink;
                    if (sink != null) {
                        Buffer buffer = asyncSink.buffer;
                        // Buffered bytes are written only when a sink exists and the buffer holds
                        // at least one byte.
                        if (buffer.size() > 0) {
                            sink.write(buffer, buffer.size());
                        }
                    }
                } catch (IOException e) {
                    exceptionHandler.onException(e);
                }
                try {
                    Sink sink = asyncSink.sink;
                    if (sink != null) {
                        sink.close();
                    }
                } catch (IOException e) {
                    exceptionHandler.onException(e);
                }
                try {
                    Socket socket = asyncSink.socket;
                    if (socket != null) {
                        socket.close();
                    }
                } catch (IOException e) {
                    exceptionHandler.onException(e);
                }
                break;
            case 15:
                AtomicBackoffState resizeTask = (AtomicBackoffState) target;
                // current comes from the value this task saved, not a fresh read of the tracker,
                // and serves as the expected value of the compare-and-set below.
                long current = resizeTask.savedValue;
                // When doubling overflows to a negative long, max keeps the current value. For
                // example, 1024 becomes 2048, but Long.MAX_VALUE stays unchanged.
                long increased = Math.max(2 * current, current);
                AtomicBackoff tracker = (AtomicBackoff) resizeTask.backoff;
                // This succeeds only if the tracked value still equals the one this task read. If
                // another thread has already changed it, nothing is written or logged.
                if (tracker.value.compareAndSet(current, increased)) {
                    AtomicBackoff.log.log(Level.WARNING, "Increased {0} to {1}", new Object[]{tracker.name, Long.valueOf(increased)});
                    break;
                }
                break;
            case 16:
                // maxConcurrentStreams is raised to Integer.MAX_VALUE and pendingStreams is checked under the same lock object, so no
                // stream can be added between the two.
                synchronized (((OkHttpClientTransport) target).lock) {
                    ((OkHttpClientTransport) target).maxConcurrentStreams = Integer.MAX_VALUE;
                    Preconditions.checkState(((OkHttpClientTransport) target).pendingStreams.isEmpty(), "Pending streams detected during transport start. RPCs should not be started before transport is ready.");
                }
                ((OkHttpClientTransport) target).serializingExecutor.execute(((OkHttpClientTransport) target).startTask);
                break;
            case 17:
                RequestManager requestManager = (RequestManager) target;
                // The request manager registers itself as a listener on its own lifecycle.
                requestManager.lifecycle.addListener(requestManager);
                break;
            case 18:
                DialogFragment dialogFragment = (DialogFragment) target;
                // Both the listener and the dialog are read from the fragment when this runs, so
                // the listener sees the dialog current at that moment.
                dialogFragment.mOnDismissListener.onDismiss(dialogFragment.mDialog);
                break;
            case 19:
                Fragment fragment = (Fragment) target;
                if (fragment.mAnimationInfo != null) {
                    fragment.ensureAnimationInfo().getClass();
                }
                break;
            case 20:
                ((FragmentManager) target).execPendingActions(true);
                break;
            case 21:
                ((NetworkReceiver) target).controller.uploadDue();
                break;
            case 22:
                ServiceClient connectionClient = ((MeasurementServiceConnection) target).client;
                // The component name pairs the scion context's package with the fixed measurement
                // service class name. It is then reported to the client as disconnected.
                ComponentName componentName = new ComponentName(((Scion) connectionClient.scion).context, "com.google.android.gms.measurement.AppMeasurementService");
                connectionClient.onServiceDisconnected(componentName);
                break;
            case 23:
                ServiceClient bindingClient = ((MeasurementServiceConnection) ((ConnectionHolder) target).connection).client;
                MeasurementWorker scheduler = ((Scion) bindingClient.scion).worker;
                Scion.checkCreated(scheduler);
                // The reconnect work is queued on the worker as ServiceClientRunnable kind 0
                // instead of running here. checkCreated guards the worker before the queue call.
                scheduler.queue(new ServiceClientRunnable(bindingClient, 0));
                break;
            case 24:
                BackgroundedTask backgroundTask = (BackgroundedTask) target;
                ActivityTracker activityTracker = (ActivityTracker) backgroundTask.holder.tracker;
                // The background handling must run on the worker thread; the same check is
                // repeated before the tracker's flag is set.
                activityTracker.checkOnWorkerThread();
                Scion measurement = (Scion) activityTracker.scion;
                ServiceLogger logger = measurement.logger;
                Context context = measurement.context;
                Scion.checkCreated(logger);
                logger.infoLogger.log("Application going to the background");
                Scion.checkCreated(measurement.prefs);
                // The backgrounded state is written twice: persisted in prefs, and set on the
                // tracker once the worker-thread check passes again.
                measurement.prefs.backgrounded.set(true);
                activityTracker.checkOnWorkerThread();
                activityTracker.backgrounded = true;
                MeasurementConfig measurementConfig = measurement.config;
                // The session is ended with the task's elapsed time, and its pending task
                // cancelled, only when the config's D() returns false.
                if (!measurementConfig.D()) {
                    activityTracker.session.end(false, false, backgroundTask.elapsedTime);
                    activityTracker.session.task.cancel();
                }
                // time, not elapsedTime, is the value logged as the backgrounded timestamp.
                long backgroundedAt = backgroundTask.time;
                Scion.checkCreated(logger);
                logger.debugLogger.log("Application backgrounded at: timestamp_millis", Long.valueOf(backgroundedAt));
                MeasurementApi measurementApi = measurement.api;
                Scion.checkCreated(measurementApi);
                measurementApi.checkOnWorkerThread();
                Scion apiMeasurement = (Scion) measurementApi.scion;
                measurementApi.checkInitialized();
                ServiceClient serviceClient = apiMeasurement.serviceClient();
                serviceClient.checkOnWorkerThread();
                serviceClient.checkInitialized();
                // If w() is false, the background event is always sent. Otherwise it is sent only
                // when playServicesVersion() is at least 242600.
                boolean sendBackgroundEvent = true;
                if (serviceClient.w()) {
                    MeasurementUtils serviceUtils = ((Scion) serviceClient.scion).utils;
                    Scion.checkCreated(serviceUtils);
                    sendBackgroundEvent = serviceUtils.playServicesVersion() >= 242600;
                }
                if (sendBackgroundEvent) {
                    ServiceClient eventClient = apiMeasurement.serviceClient();
                    eventClient.checkOnWorkerThread();
                    eventClient.checkInitialized();
                    // App metadata is built with true and sent through the service as
                    // AppMetadataRunnable kind 2.
                    AppMetadata appInfo = eventClient.appMetadata(true);
                    eventClient.runOnService(new AppMetadataRunnable(eventClient, appInfo, 2));
                }
                // Batch upload is scheduled only when this flag is on, read with a null scope
                // rather than for this package.
                if (measurementConfig.getBoolean(null, FeatureFlags.SGTM_BATCH_UPLOAD)) {
                    MeasurementUtils packageUtils = measurement.utils;
                    Scion.checkCreated(packageUtils);
                    long latencyMillis;
                    // When P holds for this package, the latency is fixed at 1000 ms. Otherwise it
                    // comes from the config value for this package.
                    if (packageUtils.P(context.getPackageName(), measurementConfig.appId)) {
                        latencyMillis = 1000L;
                    } else {
                        latencyMillis = measurementConfig.getLong(context.getPackageName(), FeatureFlags.SGTM_UPLOAD_MIN_LATENCY_MILLIS);
                    }
                    Scion.checkCreated(logger);
                    logger.verboseLogger.log("[sgtm] Scheduling batch upload with minimum latency in millis", Long.valueOf(latencyMillis));
                    Scion.checkCreated(measurement.batchScheduler);
                    measurement.batchScheduler.schedule(latencyMillis);
                }
                break;
            case 25:
                UploadController uploadController = (UploadController) target;
                // Setup must run on the worker thread; every component below is created and used
                // there.
                uploadController.worker().checkOnWorkerThread();
                // Components are created, initialized and stored in a fixed order: part, storage,
                // host into the config, session store, consent store, upload component, upload
                // scheduler, then network receiver.
                uploadController.part = new ControllerPart(uploadController);
                MeasurementStorage storage = new MeasurementStorage(uploadController);
                storage.initialize();
                uploadController.storage = storage;
                ControllerHost controllerHost = uploadController.host;
                MeasurementConfig uploadConfig = uploadController.config();
                // checkNotNull throws before the config is given a null host, so none of the later
                // components are created in that case.
                com.google.android.gms.common.internal.Preconditions.checkNotNull(controllerHost);
                uploadConfig.host = controllerHost;
                SessionStore sessionStore = new SessionStore(uploadController);
                sessionStore.initialize();
                uploadController.sessionStore = sessionStore;
                ConsentStore consentStore = new ConsentStore(uploadController);
                consentStore.initialize();
                uploadController.consentStore = consentStore;
                UploadComponent uploadComponent = new UploadComponent(uploadController, 1);
                uploadComponent.initialize();
                uploadController.uploadComponent = uploadComponent;
                UploadScheduler uploadScheduler = new UploadScheduler(uploadController);
                uploadScheduler.initialize();
                uploadController.uploadScheduler = uploadScheduler;
                uploadController.networkReceiver = new NetworkReceiver(uploadController);
                // A mismatch between B and C is only logged. Initialization still completes and
                // the initialized flag is still set.
                if (uploadController.B != uploadController.C) {
                    uploadController.logger().severeLogger.log("Not all upload components initialized", Integer.valueOf(uploadController.B), Integer.valueOf(uploadController.C));
                }
                // The initialized flag is set before the stale-row cleanup, the first-open write
                // and uploadDue() run below.
                uploadController.initialized.set(true);
                uploadController.logger().verboseLogger.log("UploadController is now fully initialized");
                uploadController.worker().checkOnWorkerThread();
                UploadController.checkCreated(uploadController.storage);
                uploadController.storage.z();
                UploadController.checkCreated(uploadController.storage);
                MeasurementStorage currentStorage = uploadController.storage;
                currentStorage.checkOnWorkerThread();
                currentStorage.checkInitialized();
                // Stale trigger rows are only looked at when the storage has a database.
                if (currentStorage.hasDatabase()) {
                    FeatureFlag staleTriggerAge = FeatureFlags.TRIGGER_URI_MAX_AGE_MILLIS;
                    // A configured age of zero turns stale-row deletion off.
                    if (((Long) staleTriggerAge.get(null)).longValue() != 0) {
                        SQLiteDatabase db = currentStorage.database();
                        Scion storageOwner = (Scion) currentStorage.scion;
                        storageOwner.clock.getClass();
                        // abs() removes rows on either side of now. With an age of 1000, a row
                        // timestamped 1500 ms in the past is deleted, and so is one 1500 ms in the
                        // future.
                        int rowsDeleted = db.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(staleTriggerAge.get(null))});
                        if (rowsDeleted > 0) {
                            ServiceLogger storageLogger = storageOwner.logger;
                            Scion.checkCreated(storageLogger);
                            // The log line is written only when at least one row was removed.
                            storageLogger.verboseLogger.log("Deleted stale trigger uris. rowsDeleted", Integer.valueOf(rowsDeleted));
                        }
                    }
                }
                // The timestamp is written only while it is still 0, so a value stored earlier is
                // never overwritten.
                if (uploadController.sessionStore.firstOpenTime.get() == 0) {
                    LongPreference timestampPref = uploadController.sessionStore.firstOpenTime;
                    uploadController.clock().getClass();
                    timestampPref.set(System.currentTimeMillis());
                }
                // The first upload check runs only after setup, cleanup and the first-open
                // timestamp are done.
                uploadController.uploadDue();
                break;
            case 26:
                Scion scheduledMeasurement = (Scion) ((ScheduledTask) target).scion;
                Scion.checkCreated(scheduledMeasurement.batchScheduler);
                // The batch scheduler gets the flag's latency as read at run time, not a value
                // fixed when the task was built.
                scheduledMeasurement.batchScheduler.schedule((Long) FeatureFlags.BATCH_UPLOAD_LATENCY_MILLIS.get(null));
                break;
            case 27:
                Scion triggerMeasurement = (Scion) target;
                MeasurementUtils eligibilityUtils = triggerMeasurement.utils;
                MeasurementApi triggerApi = triggerMeasurement.api;
                Scion.checkCreated(eligibilityUtils);
                eligibilityUtils.checkOnWorkerThread();
                // Only a triggerEligibility() result of exactly 1 starts the trigger work. Every other value is
                // logged and nothing else happens.
                if (eligibilityUtils.triggerEligibility() == 1) {
                    Scion.checkCreated(triggerApi);
                    triggerApi.checkOnWorkerThread();
                    // A pending observer is cancelled before the new trigger work starts, so the
                    // old one does not keep running beside it.
                    MeasurementObserver pendingObserver = triggerApi.pendingObserver;
                    if (pendingObserver != null) {
                        pendingObserver.cancel();
                    }
                    Scion.checkCreated(triggerApi);
                    // The ApiRunnable work runs on a new thread, not on this one.
                    new Thread(new ApiRunnable(triggerApi, 3)).start();
                } else {
                    ServiceLogger triggerLogger = triggerMeasurement.logger;
                    Scion.checkCreated(triggerLogger);
                    triggerLogger.warnLogger.log("registerTrigger called but app not eligible");
                }
                break;
            case 28:
                ToolbarActionBar actionBar = (ToolbarActionBar) target;
                Window.Callback callback = actionBar.callback;
                Menu menu = actionBar.getMenu();
                // A menu that is not a MenuBuilder skips the stop and start of item-change
                // dispatch, but is still cleared and rebuilt.
                MenuBuilder menuBuilder = menu instanceof MenuBuilder ? (MenuBuilder) menu : null;
                if (menuBuilder != null) {
                    menuBuilder.stopDispatchingItemsChanged();
                }
                // The finally block makes sure startDispatchingItemsChanged() runs after
                // stopDispatchingItemsChanged() even if a panel callback throws.
                try {
                    menu.clear();
                    // The menu is cleared again if either callback returns false. A half-built
                    // menu is never left in place.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    break;
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.startDispatchingItemsChanged();
                    }
                }
            default:
                // The message is logged only when trySetException() returns true for this timeout.
                IOException timeout = new IOException("TIMEOUT");
                TaskCompletionSource completionSource = (TaskCompletionSource) target;
                // trySetException returns false when the task already has a result, and then
                // nothing is logged and the existing result stays.
                if (completionSource.trySetException(timeout)) {
                    Log.w("Rpc", "No response");
                    break;
                }
                break;
        }
    }

    /**
     * The third argument is accepted but never stored.
     */
    public MergedRunnable(Object target, int kind, Object extra) {
        // Same effect as the two-argument constructor, with target and kind given in the opposite
        // order.
        this.kind = kind;
        this.target = target;
    }

    /**
     * The flag is ignored, and kind is always 21. That makes run() call uploadDue() on the
     * receiver's controller.
     */
    public MergedRunnable(NetworkReceiver uploadTrigger, boolean flag) {
        kind = 21;
        target = uploadTrigger;
    }
}
