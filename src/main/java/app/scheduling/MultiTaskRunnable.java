/*
 * Packs many small deferred actions into one Runnable: kind, set at construction, picks a branch
 * of run, and that branch casts target and argument to the types it needs. The branches finish
 * scheduled jobs, deliver name-resolution results, record non-fatal errors, complete futures and
 * task sources, advance task queues, read log lines from a local socket, notify listeners and
 * publish provided values. Storing objects that do not match the kind makes run fail with a
 * ClassCastException. Any throwable leaving a branch is rethrown unchanged.
 */
package app.scheduling;

import android.app.job.JobParameters;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.LocalSocket;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import app.coroutine.SessionHandle;
import app.logging.LogSocketReader;
import kotlin.text.Charsets;
import app.signal.SharedUtils;

import builder.ResultBuilder;

import kotlin.jvm.functions.Function0;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.base.Preconditions;

import components.DeferredProvider;
import components.LazyValueSet;

import crash.CrashController;
import crash.CrashCore;
import crash.UncaughtHandler;

import transport.TransportContext;
import delivery.DeliveryRuntime;

import app.log.LogEntry;

import event.EventMetadata;

import failure.FailureInfo;

import fragment.EffectsController;
import fragment.PendingOperation;

import inject.ProviderHandler;
import inject.ValueProvider;

import io.grpc.Attributes;
import io.grpc.NameResolver;
import io.grpc.Status;

import listener.FailureListener;

import lookup.HostLookupTask;

import messaging.IntentHandler;
import messaging.TaskSupplier;
import messaging.TransportHolder;

import monitor.DispatchHolder;

import priority.EventPriority;

import report.ReportPersister;

import resolve.ResolveListener;
import resolve.ResolveResult;
import resolve.StatusOrValue;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import sender.TransportSender;

import snapshot.StateSnapshot;

import state.ListenerRegistry;
import state.StateEvent;
import state.StateListener;

import support.OperationStates;


import threads.DelegatingFuture;
import threads.ThreadConfig;

import work.TaskQueue;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public final class MultiTaskRunnable implements Runnable {
    public final Object argument;
    /**
     * Values 0 to 20 each have their own case; any other value runs the default Callable branch.
     */
    public final int kind;
    public final Object target;

    /**
     * Generic form: target, kind and argument are stored as given.
     */
    public MultiTaskRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes kind to 5, the pending-operation branch; the listener argument is not kept.
     */
    public MultiTaskRunnable(ArrayList arrayList, PendingOperation action, EffectsController listener) {
        this.kind = 5;
        this.target = arrayList;
        this.argument = action;
    }

    /**
     * Fixes kind to 7, which records error as a non-fatal event for the owner's controller.
     */
    public MultiTaskRunnable(CrashCore owner, Throwable error) {
        this.kind = 7;
        this.target = owner;
        this.argument = error;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 0: {
                    JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                    JobParameters jobParameters = (JobParameters) this.argument;
                    // Reports the job finished with false, so the platform does not reschedule it.
                    jobInfoSchedulerService.jobFinished(jobParameters, false);
                    return;
                }
                case 1: {
                    HostLookupTask lookupTask = (HostLookupTask) this.target;
                    RetryScheduler holder = (RetryScheduler) this.argument;
                    ResolveListener listener = lookupTask.listener;
                    ResultBuilder resultBuilder = ResolveResult.builder();
                    Status status = (Status) holder.payload;
                    // The payload must be a non-null, non-OK gRPC Status: a null fails
                    // checkNotNull and an OK status fails checkArgument, both before the listener
                    // hears anything.
                    Preconditions.checkNotNull(status, "status");
                    StatusOrValue statusOrValue = new StatusOrValue(status, null);
                    Preconditions.checkArgument(!status.isOk(), "cannot use OK status: %s", status);
                    resultBuilder.statusOrValue = statusOrValue;
                    // The fresh builder only has its status set, so attributes and config go
                    // through as whatever the new builder holds.
                    listener.onResult(new ResolveResult(statusOrValue, (Attributes) resultBuilder.attributes, (NameResolver.ConfigOrError) resultBuilder.config));
                    return;
                }
                case 2: {
                    HostLookupTask lookupTask = (HostLookupTask) this.target;
                    ResultBuilder resultBuilder = (ResultBuilder) this.argument;
                    ResolveListener listener = lookupTask.listener;
                    // Delivers a result assembled elsewhere by copying the builder's status,
                    // attributes and config as they are.
                    listener.onResult(new ResolveResult((StatusOrValue) resultBuilder.statusOrValue, (Attributes) resultBuilder.attributes, (NameResolver.ConfigOrError) resultBuilder.config));
                    return;
                }
                case 3: {
                    HostLookupTask lookupTask = (HostLookupTask) this.target;
                    IOException iOException = (IOException) this.argument;
                    ResolveListener listener = lookupTask.listener;
                    ResultBuilder resultBuilder = ResolveResult.builder();
                    // Turns the lookup IOException into an UNAVAILABLE status whose description
                    // names the resolver's host and whose cause is that exception.
                    Status status = Status.UNAVAILABLE.withDescription("Unable to resolve host " + lookupTask.resolver.host).withCause(iOException);
                    StatusOrValue statusOrValue = new StatusOrValue(status, null);
                    Preconditions.checkArgument(!status.isOk(), "cannot use OK status: %s", status);
                    resultBuilder.statusOrValue = statusOrValue;
                    listener.onResult(new ResolveResult(statusOrValue, (Attributes) resultBuilder.attributes, (NameResolver.ConfigOrError) resultBuilder.config));
                    return;
                }
                case 4:
                    ((ResourcesCompat.FontCallback) this.target).onFontRetrieved((Typeface) this.argument);
                    return;
                case 5: {
                    ArrayList arrayList = (ArrayList) this.target;
                    PendingOperation operation = (PendingOperation) this.argument;
                    // The final state is applied only while the operation is still listed;
                    // removing it first means another run for the same operation does nothing.
                    if (arrayList.contains(operation)) {
                        arrayList.remove(operation);
                        View view = operation.fragment.view;
                        int finalState = operation.finalState;
                        // A null view fails here with the operation already removed from the list.
                        Intrinsics.checkNotNullExpressionValue(view, "view");
                        OperationStates.applyState(view, finalState);
                        return;
                    }
                    return;
                }
                case 6:
                    ((CrashController) this.target).updateFlag((String) this.argument, Boolean.FALSE);
                    return;
                case 7: {
                    CrashCore crashCore = (CrashCore) this.target;
                    Throwable error = (Throwable) this.argument;
                    Map map = Collections.EMPTY_MAP;
                    CrashController controller = crashCore.controller;
                    Thread thread = Thread.currentThread();
                    // Time and thread are taken on the thread running this task, not where the
                    // error was thrown.
                    long currentTimeMillis = System.currentTimeMillis();
                    UncaughtHandler handler = controller.uncaughtHandler;
                    // Recording is skipped while the uncaught handler is already handling an
                    // exception; with no handler it goes ahead.
                    if (handler == null || !handler.handlingException.get()) {
                        // Integer division drops the milliseconds, e.g. 12345 ms gives 12 seconds.
                        long timestampSeconds = currentTimeMillis / 1000L;
                        String sessionId = controller.currentSessionId();
                        // With no open session the error is only logged as a warning and dropped.
                        if (sessionId == null) {
                            Log.w("FirebaseCrashlytics",
                                    "Tried to write a non-fatal exception while no session was open.", null);
                        } else {
                            EventMetadata metadata = new EventMetadata(sessionId, timestampSeconds, map);
                            ReportPersister persister = controller.reportPersister;
                            String message = "Persisting non-fatal event for session ".concat(sessionId);
                            // Priority 2 is Log.VERBOSE, so the message is always built but logged
                            // only when verbose logging is on for the tag.
                            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                                Log.v("FirebaseCrashlytics", message, null);
                            }
                            // Persisted as type "error" with an empty custom-key map and false as
                            // the last argument.
                            persister.persistEvent(error, thread, "error", metadata, false);
                        }
                    }
                    return;
                }
                case 8:
                    ((IntentHandler) this.target).handle((Intent) this.argument);
                    return;
                case 9: {
                    TaskSupplier supplier = (TaskSupplier) this.target;
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.argument;
                    try {
                        // An Exception from compute fails the task source instead of escaping; an
                        // Error still propagates.
                        taskCompletionSource.setResult(supplier.compute());
                    } catch (Exception e) {
                        taskCompletionSource.setException(e);
                    }
                    return;
                }
                case 10: {
                    TaskQueue queue = (TaskQueue) this.target;
                    Runnable runnable = (Runnable) this.argument;
                    try {
                        runnable.run();
                    } finally {
                        // finally advances the queue even when the task throws, so one failing
                        // task does not stall the ones behind it.
                        queue.scheduleNext();
                    }
                    return;
                }
                case 11: {
                    TransportSender sender = (TransportSender) this.target;
                    CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                    try {
                        TransportHolder holder = sender.transportHolder;
                        EventPriority priority = EventPriority.HIGHEST;
                        TransportContext context = holder.context.withPriority(priority);
                        // Uploads the holder's context raised to HIGHEST priority, with 1 as the
                        // second argument. Any Exception is swallowed so the latch is still
                        // counted down and a thread waiting on it is released.
                        DeliveryRuntime.getInstance().uploader.upload(context, 1);
                    } catch (Exception ignored) {
                    }
                    countDownLatch.countDown();
                    return;
                }
                case 12: {
                    View view = (View) this.target;
                    Function0 action = (Function0) this.argument;
                    // Starts a 100 ms animation back to full scale and invokes the action at once,
                    // without waiting for the animation to end.
                    view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100L);
                    action.invoke();
                    return;
                }
                case 13: {
                    ListenerRegistry registry = (ListenerRegistry) this.target;
                    StateSnapshot snapshot = (StateSnapshot) this.argument;
                    // Notifies each listener under the registry lock with false as the second
                    // argument; size is read once, so listeners added during the loop are not
                    // reached.
                    synchronized (registry.lock) {
                        int size = registry.listeners.size();
                        int index = 0;
                        while (index < size) {
                            ((StateListener) registry.listeners.get(index)).onChanged(snapshot, false);
                            index++;
                        }
                    }
                    return;
                }
                case 14: {
                    DispatchHolder holder = (DispatchHolder) this.target;
                    StateEvent event = (StateEvent) this.argument;
                    holder.dispatcher.dispatch(event, 3);
                    return;
                }
                case 15: {
                    LocalSocket localSocket = (LocalSocket) this.target;
                    LogSocketReader socketReader = (LogSocketReader) this.argument;
                    Throwable failure;
                    // The labelled block gives every failure one exit to the shared cleanup below,
                    // with the throwable kept in failure.
                    readLoop:
                    {
                        BufferedReader bufferedReader;
                        try {
                            InputStream inputStream = localSocket.getInputStream();
                            Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream(...)");
                            Charset charset = Charsets.UTF_8;
                            // Bytes are decoded as UTF-8 through an 8192-character buffer.
                            bufferedReader = new BufferedReader(new InputStreamReader(inputStream, charset), 8192);
                        } catch (Throwable e) {
                            failure = e;
                            break readLoop;
                        }
                        try {
                            // Reading ends when the running flag is cleared or the stream ends;
                            // the flag is checked only between lines, so a blocked readLine keeps
                            // waiting.
                            while (socketReader.running.get()) {
                                String readLine = bufferedReader.readLine();
                                if (readLine == null) {
                                    break;
                                }
                                // Lines that parseRecord returns null for are skipped.
                                LogEntry entry = SharedUtils.parseRecord(readLine);
                                if (entry != null) {
                                    // A copy of the args array is handed to the sink, so the sink
                                    // cannot alter the entry's own array.
                                    socketReader.sink.log(entry.message, Arrays.copyOf(entry.args, entry.args.length));
                                }
                            }
                        } catch (Throwable readError) {
                            try {
                                // Closes the reader, keeping the read failure as the primary error.
                                kotlin.io.CloseableKt.closeFinally(bufferedReader, readError);
                                throw readError;
                            } catch (Throwable e) {
                                failure = e;
                                break readLoop;
                            }
                        }
                        // On a normal end the reader is closed and then the socket; a socket close
                        // failure goes only to ResultKt.createFailure, so run returns normally.
                        try {
                            bufferedReader.close();
                        } catch (Throwable e) {
                            failure = e;
                            break readLoop;
                        }
                        try {
                            localSocket.close();
                        } catch (Throwable e) {
                            ResultKt.createFailure(e);
                        }
                        return;
                    }
                    // Every failed path ends here. The socket is closed, and a close failure is
                    // only passed to ResultKt.createFailure. The first failure from opening, reading
                    // or closing the reader is then rethrown.
                    try {
                        localSocket.close();
                    } catch (Throwable e) {
                        ResultKt.createFailure(e);
                    }
                    throw failure;
                }
                case 16: {
                    // Same as kind 10 with target and argument swapped: the queue advances even if
                    // the task throws.
                    Runnable runnable = (Runnable) this.target;
                    TaskQueue queue = (TaskQueue) this.argument;
                    try {
                        runnable.run();
                    } finally {
                        queue.scheduleNext();
                    }
                    return;
                }
                case 17: {
                    List<FailureListener> list = (List) this.target;
                    FailureInfo failureInfo = (FailureInfo) this.argument;
                    // Each listener gets the same error in list order; one that throws stops the
                    // rest, since the throwable leaves run.
                    for (FailureListener failureListener : list) {
                        failureListener.onFailure(failureInfo.error);
                    }
                    return;
                }
                case 18: {
                    DeferredProvider deferredProvider = (DeferredProvider) this.target;
                    ValueProvider provider = (ValueProvider) this.argument;
                    // provide may succeed only once: after delegate stops being EMPTY, a later
                    // call throws before touching the handler.
                    if (deferredProvider.delegate != DeferredProvider.EMPTY) {
                        throw new IllegalStateException("provide() can be called only once.");
                    }
                    ProviderHandler handler;
                    // Taking and clearing the pending handler and setting the delegate happen
                    // together under the provider's lock; the handler is then called outside it.
                    synchronized (deferredProvider) {
                        handler = deferredProvider.pendingHandler;
                        deferredProvider.pendingHandler = null;
                        deferredProvider.delegate = provider;
                    }
                    // If no handler was pending, handler is null here and this call throws.
                    handler.onAvailable(provider);
                    return;
                }
                case 19: {
                    LazyValueSet valueSet = (LazyValueSet) this.target;
                    ValueProvider provider = (ValueProvider) this.argument;
                    synchronized (valueSet) {
                        // While values is still null the provider is queued for later; after that
                        // its value is fetched at once and added, both under the set's lock.
                        if (valueSet.values == null) {
                            valueSet.pendingProviders.add(provider);
                        } else {
                            valueSet.values.add(provider.get());
                        }
                    }
                    return;
                }
                case 20: {
                    ThreadConfig threadConfig = (ThreadConfig) this.target;
                    Runnable runnable = (Runnable) this.argument;
                    // Configures the running thread's priority and, when one is set, its
                    // StrictMode policy before the task runs; a null policy leaves the current one
                    // in place.
                    android.os.Process.setThreadPriority(threadConfig.threadPriority);
                    StrictMode.ThreadPolicy threadPolicy = threadConfig.threadPolicy;
                    if (threadPolicy != null) {
                        StrictMode.setThreadPolicy(threadPolicy);
                    }
                    runnable.run();
                    return;
                }
                default: {
                    Callable callable = (Callable) this.target;
                    // The argument must be a SessionHandle whose future is a DelegatingFuture; the
                    // callable's value or Exception completes it.
                    DelegatingFuture future = (DelegatingFuture) ((SessionHandle) this.argument).future;
                    try {
                        future.set(callable.call());
                    } catch (Exception e) {
                        future.setException(e);
                    }
                    return;
                }
            }
        } catch (Throwable e) {
            // Passing the throwable through rethrow lets checked exceptions, such as an
            // IOException from the socket branch, leave run, which declares none.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this unchecked cast passes the throwable through unchanged. The return
        // type only lets callers write throw rethrow(e); the method never returns.
        throw (T) thrown;
    }
}
