package app.dispatch

import android.net.ConnectivityManager
import android.os.Process
import app.channel.UpdateCheckProgress
import app.config.AppTextList
import app.config.RemoteEntries
import app.config.StoredList
import app.config2.AppText
import app.config2.AppTextKey
import app.config2.MessageKeys
import app.dispatch3.EventDispatcher
import app.startup.ActionHandler
import app.toast.ConnectionCoordinator
import app.viewmodel.AppConfigViewModel
import app.viewmodel.CatalogViewModel
import app.viewmodel.ConsumableEvent
import app.viewmodel.FeedbackKind
import app.viewmodel.FeedbackMessage
import app.bridge2.PasswordBridge
import app.bridge2.UsernameBridge
import app.bridge2.UuidBridge
import app.viewmodel.MainViewModel
import app.toggle.ToggleStateStore
import app.viewmodel.PreferenceViewModel
import app.viewmodel.UserPasswordGetter
import app.viewmodel.UserUsernameGetter
import app.viewmodel.UserUuidGetter
import app.viewmodel.UserWithPasswordRef
import app.viewmodel.UserWithUsernameRef
import app.viewmodel.UserWithUuidRef
import org.koin.core.context.GlobalContext

/**
 * Deferred steps posted to the main thread or an executor; [kind] picks the step, [target] and
 * [arg] are its inputs.
 */
class SuspendDispatcher(val target: Any?, val kind: Int, val arg: Any?) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            // The app's exit, last step: the process ends.
            2 -> Process.killProcess(Process.myPid())
            // The update search's own step, counted like the two reloads below: each list the
            // backend has newer is marked updated (the two reloads take it, the texts are taken
            // here) and the screen's feedback ([arg]) is told what was updated.
            10 -> {
                val lists = GlobalContext.get().get<ActionHandler>()
                val show = arg as (FeedbackMessage) -> Any?
                val told = { key: AppTextKey -> show(FeedbackMessage(AppText.get<CharSequence>(key).toString(), FeedbackKind.Success)) }
                if ((lists.categoryList as StoredList).findNewer() or (lists.configList as StoredList).findNewer() or
                    (lists.cdnList as StoredList).findNewer()) told(MessageKeys.configUpdated)
                if ((lists.appConfigList as RemoteEntries).findNewer()) told(MessageKeys.appConfigUpdated)
                val texts = lists.appTextList as AppTextList
                if (texts.findNewer()) {
                    texts.load()
                    told(MessageKeys.appTextUpdated)
                }
                (target as ConnectionCoordinator).mainViewModel.checkForAppUpdate()
            }
            // The update search reloads the app settings and the catalog; each then reports its
            // step done ([arg]).
            12 -> {
                (target as AppConfigViewModel).reloadLocalConfig()
                (arg as () -> Any?)()
            }
            // The catalog step publishes the selection again, so the selector shows its new name.
            13 -> {
                (target as CatalogViewModel).reloadLocalCatalog()
                target.reloadCurrentConfig()
                (arg as () -> Any?)()
            }
            // The page's DtPassword / DtUsername / DtUuid setters store the typed value.
            6 -> {
                val vm = (target as PasswordBridge).store.value as PreferenceViewModel
                vm.dispatch(arg as String, vm.password, UserWithPasswordRef.INSTANCE, UserPasswordGetter.INSTANCE)
            }
            7 -> {
                val vm = (target as UsernameBridge).store.value as PreferenceViewModel
                vm.dispatch(arg as String, vm.username, UserWithUsernameRef.INSTANCE, UserUsernameGetter.INSTANCE)
            }
            8 -> {
                val vm = (target as UuidBridge).store.value as PreferenceViewModel
                vm.dispatch(arg as String, vm.uuid, UserWithUuidRef.INSTANCE, UserUuidGetter.INSTANCE)
            }
            // The main view model's reload requests and device state, set on the main thread.
            // A reload request, as an event for each of its consumers.
            14 -> (target as MainViewModel).vpnState.value = ConsumableEvent(arg)
            15 -> (target as MainViewModel).deviceState.value = arg
            // A connection state for the dashboard's watchers (the page, the state bridge).
            21 -> (target as app.viewmodel2.DashboardController).connectionEvents.setValue(ConsumableEvent(arg))
            // The update search's delayed end (MainViewModel.checkForAppUpdate): nothing is pending, the checking flag clears.
            22 -> {
                (arg as UpdateCheckProgress).scheduled = null
                (target as EventDispatcher).invoke(false)
            }
            // The network watcher's stop: the callback registered by NotifyTask kind 5 is removed.
            27 -> (target as ConnectivityManager).unregisterNetworkCallback(arg as ConnectivityManager.NetworkCallback)
            // A toggle state subscription ends: its observer is removed from the store.
            28 -> (target as ToggleStateStore).observers.remove(arg)
            else -> throw IllegalArgumentException("SuspendDispatcher kind $kind")
        }
        return Unit
    }
}
