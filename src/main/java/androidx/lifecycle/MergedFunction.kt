/*
 * Runs one of many unrelated actions, chosen by an integer kind fixed at construction, against a
 * single untyped target. Each branch casts the target to the type it needs. It then either builds
 * and returns an object, posts an event or task to a view model or to MainThread, or performs side
 * effects and returns Unit or null. Kinds 0 through 28 have their own branches, and any other kind
 * falls to a branch that enqueues a WorkManager continuation inside a database transaction and
 * then schedules it.
 */
package androidx.lifecycle

import actions.RadioInfoBridge
import actions.CleanAppBridge
import actions.VoiceInputSettingsBridge
import actions.ApnSettingsBridge
import actions.BatteryOptimizationBridge
import actions.NetworkSettingsBridge
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.utils.EnqueueRunnable
import androidx.work.impl.utils.checkContentUriTriggerWorkerLimits
import app.bridge.HotspotControlBridge
import app.bridge2.ReloadBridge
import app.bridge3.VpnStopBridge
import app.bridge3.AirplaneActivateBridge
import app.bridge3.AirplaneDeactivateBridge
import app.bridge3.CheckUserBridge
import app.bridge3.LoggerDialogBridge
import app.bridge3.MenuDialogBridge
import app.bridge3.AppUpdateBridge
import app.bridge3.VpnStartBridge
import app.dispatch4.MainThread
import app.toggle.HotspotSyncTask
import app.toggle.ToggleRequest
import app.toggle.ToggleStep
import app.viewmodel.AppConfigViewModel
import app.viewmodel.CatalogViewModel
import app.viewmodel.RadioInfoEvent
import app.viewmodel.CleanAppEvent
import app.viewmodel.ConsumableEvent
import app.viewmodel.VoiceInputSettingsEvent
import app.viewmodel.MainViewModel
import app.viewmodel.ApnSettingsEvent
import app.viewmodel.BatteryOptimizationEvent
import app.viewmodel.NetworkSettingsEvent
import app.viewmodel2.DashboardAction
import app.viewmodel2.MainDeviceState
import app.viewmodel2.PostEventAction
import app.viewmodel2.VpnAction
import app.ui.LocationDialogFragment
import app.ui.MenuDialogFragment
import app.toast.NetworkWatch
import app.vpn.VpnTunnel
import app.vpn5.VpnTunnel as VpnTunnel5
import com.core.hotspot.service.HotSpotService
import com.bumptech.glide.AppHelpers
import com.taldalio.service.SshVpnService
import com.alrevex.config.XrayProfile
import kv.MmkvStore
import socket.SocketCloser
import sqlite.FrameworkSQLiteOpenHelper
import storage.MmkvStorage
import stream.StreamReader
import stream.StreamRequest
import java.io.IOException
import java.util.HashSet
import java.util.UUID

/**
 * The kind chosen here decides which branch of invoke runs and what type target must have; a
 * target of the wrong type makes that branch's cast throw ClassCastException when invoked.
 */
public class MergedFunction(
    public val kind: Int,
    public val target: Any?
) : () -> Any? {
    /**
     * Each call runs the chosen branch again, so object-building kinds return a new object every
     * time; branches that only cause side effects return Unit or null.
     */
    public override fun invoke(): Any? = when (kind) {
        0 -> SavedStateHandleSupport.getSavedStateHandlesVM(target as ViewModelStoreOwner)

        1 -> {
            (target as ComponentActivity).reportFullyDrawn()
            // reportFullyDrawn returns nothing, so this kind yields null.
            null
        }
        2 -> {
            val request = target as FrameworkSQLiteOpenHelper
            // The name is placed under noBackupFilesDir only when it is non-null and useNoBackupDirectory
            // is set. Otherwise the name is passed through unchanged, even if null.
            if (request.name != null && request.useNoBackupDirectory) {
                // Example: with a name of a.db, the helper receives the absolute path of
                // noBackupFilesDir/a.db instead of the bare name.
                val noBackupFile = java.io.File(request.context.noBackupFilesDir, request.name).absolutePath

                // Both branches build the helper the same way apart from the name passed in, and
                // write-ahead logging is then applied to whichever helper results.
                FrameworkSQLiteOpenHelper.OpenHelper(request.context, noBackupFile, FrameworkSQLiteOpenHelper.DBRefHolder(14), request.callback, request.allowDataLossOnRecovery)
            } else {
                FrameworkSQLiteOpenHelper.OpenHelper(request.context, request.name, FrameworkSQLiteOpenHelper.DBRefHolder(14), request.callback, request.allowDataLossOnRecovery)
            }.also { it.setWriteAheadLoggingEnabled(request.writeAheadLoggingEnabled) }
        }
        3 -> {
            val controller = (target as HotspotControlBridge).hotspotController
            // The port is assigned before the sync task is created, so the task receives a
            // controller that already holds it.
            controller.proxyPort = HotSpotService.DEFAULT_PORT
            MainThread.post(HotspotSyncTask(controller, true))
            AppHelpers.afterHotspotStart()
            Unit
        }
        4 -> {
            // The reader is built from the connection's input stream plus the request's holder,
            // config and options, and is returned unread.
            StreamReader(
                (target as StreamRequest).connection.inputStream,
                target.holder,
                target.config,
                target.options)
        }
        // Kinds 5 to 10 differ only in the bridge type cast and in the event posted to the
        // AppConfigViewModel held by the bridge's reference.
        5 -> ((target as CleanAppBridge).reference.value as AppConfigViewModel).postEvent(CleanAppEvent)
        6 -> ((target as VoiceInputSettingsBridge).reference.value as AppConfigViewModel).postEvent(VoiceInputSettingsEvent)
        7 -> ((target as BatteryOptimizationBridge).reference.value as AppConfigViewModel).postEvent(BatteryOptimizationEvent)
        8 -> ((target as ApnSettingsBridge).reference.value as AppConfigViewModel).postEvent(ApnSettingsEvent)
        9 -> ((target as NetworkSettingsBridge).reference.value as AppConfigViewModel).postEvent(NetworkSettingsEvent)
        10 -> ((target as RadioInfoBridge).reference.value as AppConfigViewModel).postEvent(RadioInfoEvent)
        // The configReload value is set to an event carrying null; kind 27 sets the same value
        // directly on a CatalogViewModel target.
        11 -> ((target as ReloadBridge).host.viewModel as CatalogViewModel).configReload.setValue(ConsumableEvent(null))
        // The cast checks only that target is a List, and the same object is returned.
        12 -> target as List<*>
        13 -> ((target as AirplaneActivateBridge).reference.viewModel as MainViewModel).enableAirplaneMode()
        14 -> {
            ((target as AirplaneDeactivateBridge).reference.viewModel as MainViewModel).getDeviceController().run {
                // When the airplane controller is not initialized, no step is submitted and the
                // network monitor is invoked instead.
                if (airplaneModeController.initialized) {
                    // The whole request is a single step built with false.
                    airplaneModeController.submitSteps(ToggleRequest(listOf(ToggleStep(false))))
                } else {
                    networkMonitor.invoke()
                }
            }
            Unit
        }
        // Kinds 15 and 16 send the start and stop actions through the same uiCommands dispatcher.
        15 -> ((target as VpnStartBridge).reference.viewModel as MainViewModel).uiCommands.dispatch(VpnAction.StartVpn)
        16 -> ((target as VpnStopBridge).reference.viewModel as MainViewModel).uiCommands.dispatch(VpnAction.StopVpn)
        17 -> {
            val dispatcher = ((target as LoggerDialogBridge).reference.viewModel as MainViewModel).uiCommands
            // Kinds 17 and 18 post to the main thread instead of dispatching directly; each wraps
            // the dispatcher's events with its action and a 0 argument.
            MainThread.post(PostEventAction(dispatcher.events, DashboardAction.ShowLogger, 0))
            Unit
        }
        18 -> {
            val dispatcher = ((target as MenuDialogBridge).reference.viewModel as MainViewModel).uiCommands
            MainThread.post(PostEventAction(dispatcher.events, DashboardAction.ShowMenu, 0))
            Unit
        }
        19 -> ((target as AppUpdateBridge).reference.viewModel as MainViewModel).requestAppUpdateCheck()
        // The session receives the application context taken from the view model's application,
        // together with a false flag.
        20 -> ((target as CheckUserBridge).reference.viewModel as MainViewModel).let { viewModel -> viewModel.appContextHolder.session.handle(viewModel.application.applicationContext, false) }
        // Reading value on the Lazy initializes it on first access; the result is wrapped first in
        // MmkvStore and then in MmkvStorage.
        21 -> (MmkvStorage(MmkvStore(((target as LocationDialogFragment).locationPermission as Lazy<*>).value)))
        // A null device state is replaced with a fresh MainDeviceState, so this kind never returns
        // null.
        22 -> {
            (target as MenuDialogFragment).getViewModel().deviceState.getValue() ?: MainDeviceState()
        }
        // target is not used here; each call returns a new random UUID string.
        23 -> UUID.randomUUID().toString()
        24 -> {
            (target as VpnTunnel).let { tunnel ->
                tunnel.factory.close()
                // The factory is closed first, then the session socket, then the connection; with
                // no session handle, the socket step is skipped.
                tunnel.sessionHandle?.let { profile ->
                    val closer = profile.handle as SocketCloser
                    // A failure to close the socket is ignored so the connection below is still
                    // closed.
                    try {
                        closer.socket.close()
                    } catch (e: IOException) {
                    }
                }
                // The close runs while holding the connection's own lock.
                synchronized(tunnel.connection) {
                    tunnel.connection.closeWith(Throwable("Closed due to user request."))
                }
            }
            Unit
        }
        // The connectivity service is looked up again on the watch's context each time this kind
        // runs.
        25 -> (target as NetworkWatch).context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        26 -> {
            (target as SshVpnService).run {
            // Each call builds a new tunnel from the service and its status log.
            VpnTunnel5(this, statusLog)
            }
        }
        27 -> ((target as CatalogViewModel)).configReload.setValue(ConsumableEvent(null))
        // The config is decoded on every invocation, and the result is not cached here.
        28 -> (target as XrayProfile).decodeConfig()
        else -> {
            // This branch checks the continuation for cycles, writes it inside one transaction and
            // then schedules it.
            val continuation = target as WorkContinuationImpl
            val manager = continuation.workManagerImpl
            val roomDatabase = manager.workDatabase
            val set = HashSet<String>()
            set.addAll(continuation.ids)
            // A continuation whose own ids appear among its prerequisites forms a cycle.
            val prerequisites = WorkContinuationImpl.prerequisitesFor(continuation)
            // Example: with own ids {a, b} and prerequisites that include b, this check throws
            // before anything is written.
            if (set.any { prerequisites.contains(it) }) {
                throw IllegalStateException("WorkContinuation has cycles ($continuation)")
            }
            set.removeAll(continuation.ids)
            val configuration = manager.configuration
            // The limit check and the insert share one transaction; if either throws,
            // endTransaction runs without the success mark, so nothing is committed.
            roomDatabase.beginTransaction()
            val enqueued: Boolean
            try {
                checkContentUriTriggerWorkerLimits(roomDatabase, configuration, continuation)
                enqueued = EnqueueRunnable(continuation).addToDatabase()
                roomDatabase.setTransactionSuccessful()
            } finally {
                roomDatabase.endTransaction()
            }
            // Scheduling runs only after the transaction has ended, and only when addToDatabase
            // returned true.
            if (enqueued) {
                Schedulers.schedule(configuration, roomDatabase, manager.schedulers)
            }
            Unit
        }
    }
}
