/*
 * Packs many small callbacks into one class, picking the behaviour by an integer kind and working
 * on two values captured at construction plus the argument given to invoke. Callers build an
 * instance with a kind and hand it to code that expects a one-argument function: a log-line
 * consumer, a predicate, a UI binder, a sequence mapper, an event observer or a database action
 * run on a connection. Every branch first casts first, second and arg to the types it needs, so a
 * wrong pairing of kind and values fails with a ClassCastException. Only kinds 1, 3, 4, 15 and the
 * fallback return a useful value; kind 19 returns null and the rest return Unit.
 */
package app.dispatch

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.ImageView
import androidx.lifecycle.MergedFunction
import app.bridge.BridgeUtils
import cdn.CdnCatalog
import app.model.CdnEntry
import client.ClientErrorHandler
import client.ConnectionListener
import app.colors.ColorResolver
import com.bumptech.glide.Glide
import com.bumptech.glide.AppHelpers
import androidx.work.impl.model.WorkTypeConverters
import androidx.room.util.SQLiteConnectionUtil
import com.dnstt.service.DnsttCallback
import com.dnstt.service.DnsttService
import com.quatanix.presentation.ui.WebViewActivity
import app.config2.AppConfigKeys
import app.config2.AppConfigStore
import app.config2.MessageKeys as TextKeys
import app.config2.MessageTemplates as Translations
import app.databinding.DialogMenuBinding
import dispatchers.HandlerScheduler
import app.viewmodel.ConsumableEvent
import app.dispatch2.Dispatcher
import androidx.datastore.preferences.core.MutablePreferences as PreferenceEditor
import androidx.work.Data
import settings.SettingsStore
import sources.VariantSource
import androidx.sqlite.SQLiteConnection
import state.StateEvent
import androidx.core.view.WindowCompat
import tasks.ResumeRunnable
import tasks.VariantMerger
import app.ui.RoundedBitmapTarget
import app.ui.ErrorDialogFragment
import app.ui.AlertDialogFragment
import endpoints.Endpoint
import app.viewmodel2.DialogMessage
import app.viewmodel2.AppNotification
import app.viewmodel2.MainDashboardState
import app.viewmodel2.MainDeviceState
import views.InfoViews
import web.WebContent
import androidx.work.WorkInfo
import androidx.work.impl.model.Dependency
import workstore.DependencyStore
import androidx.work.impl.model.Preference
import workstore.PreferenceStore
import androidx.work.impl.model.SystemIdInfo
import workstore.SystemIdStore
import androidx.work.impl.model.WorkName
import workstore.WorkNameStore
import androidx.work.impl.model.WorkSpec
import workstore.WorkSpecStore
import androidx.work.impl.model.WorkTag
import workstore.WorkTagStore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel

// One callback object whose behaviour is chosen by kind; first and second are the captured values.
class TunnelHandler(val first: Any?, val kind: Int, val second: Any?) : Function1<Any?, Any?> {

    /**
     * Builds the kind 0 log consumer, where the BooleanRef should be shared by every call for one
     * session so that the success callback fires at most once.
     */
    constructor(started: Ref.BooleanRef, callback: DnsttCallback?) : this(started, 0, callback)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val started = first as Ref.BooleanRef
                val callback = second as DnsttCallback?
                val line = arg as String
                Log.d("DnsttService", line)
                // The status shows the text after the first two space-separated words: "a b begin
                // session x" splits into three parts and gives "begin session x", while a line
                // with fewer than two spaces, such as "ready", is shown whole.
                DnsttService.statusLine.update(line.split(" ", limit = 3).getOrNull(2) ?: line)
                // The flag is set before the callback runs, so later lines that also mention the
                // session start do not call onSuccess again; a null callback still sets the flag.
                if (!started.element && line.contains("begin session", ignoreCase = true)) {
                    started.element = true
                    callback?.onSuccess()
                }
                return Unit
            }
            1 -> {
                // Adapts a two-argument predicate into a one-argument one by fixing the name, so
                // it can filter a collection of entries.
                val predicate = first as (CdnEntry, String) -> Boolean
                val name = second as String
                val cdn = arg as CdnEntry
                return predicate(cdn, name)
            }
            2 -> {
                val activity = first as WebViewActivity
                val savedInstanceState = second as Bundle?
                val appConfig = arg as AppConfigStore
                val binding = activity.binding
                // The one resolved background colour is reused for the root, web view, spacer,
                // navigation bar and the activity field, so they all match.
                val backgroundColor = ColorResolver.resolve(appConfig.getValue(AppConfigKeys.BACKGROUND_COLOR) as String)
                binding.root.setBackgroundColor(backgroundColor)
                binding.webView.setBackgroundColor(backgroundColor)
                binding.spacer.setBackgroundColor(backgroundColor)
                val toolbar = binding.toolbar
                toolbar.setTitleTextColor(ColorResolver.resolve(appConfig.getValue(AppConfigKeys.TEXT_COLOR) as String))
                val navigationIcon = toolbar.navigationIcon
                if (navigationIcon != null) {
                    navigationIcon.setTint(ColorResolver.resolve(appConfig.getValue(AppConfigKeys.ICON_COLOR) as String))
                }
                val window = activity.window
                val sdk = Build.VERSION.SDK_INT
                // Both newer API levels let the content draw behind the system bars through
                // WindowCompat; older levels get the same layout through the legacy stable,
                // hide-navigation and fullscreen layout flags.
                if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    WindowCompat.setDecorFitsSystemWindows(window, false)
                } else if (sdk >= Build.VERSION_CODES.R) {
                    WindowCompat.setDecorFitsSystemWindows(window, false)
                } else {
                    val decorView = window.decorView
                    decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }
                // This flag must be set for the transparent status bar and the navigation bar
                // colour below to take effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.TRANSPARENT
                window.navigationBarColor = backgroundColor
                activity.backgroundColor = backgroundColor
                val webView = activity.binding.webView
                val url = activity.intent.getStringExtra("URL")
                val webContent = appConfig.getValue(AppConfigKeys.WEB_VIEW) as String
                // Content is loaded only on first creation; when a saved state bundle is present
                // nothing is loaded here.
                if (savedInstanceState == null) {
                    // An intent URL takes priority; if it is missing or only whitespace the
                    // configured web content is used, and if that is empty too the activity
                    // closes.
                    val trimmedUrl = (url ?: "").trim()
                    if (trimmedUrl.length > 0) {
                        webView.loadUrl(trimmedUrl)
                    } else {
                        val trimmedContent = webContent.trim()
                        if (trimmedContent.length == 0) {
                            activity.finish()
                        } else {
                            WebContent.load(webView, trimmedContent)
                        }
                    }
                }
                return Unit
            }
            3 -> {
                val source = first as VariantSource
                val merger = second as VariantMerger
                val base = arg as Endpoint
                // Each element of the source payload is mapped by a Dispatcher whose kind depends
                // on the source kind: lists use kinds 6 or 8, and any other source kind is read as
                // a catalog whose endpoints use kind 7.
                val variants: Sequence<Any?> = when (source.kind) {
                    0 -> (source.payload as List<*>).asSequence().map(Dispatcher(6))
                    1 -> (source.payload as List<*>).asSequence().map(Dispatcher(8))
                    else -> {
                        val catalog = source.payload as CdnCatalog
                        sequence { yieldAll(catalog.endpoints) }.map(Dispatcher(7))
                    }
                }
                // Sequences are lazy, so neither the Dispatcher mapping nor the merge with the
                // base runs until the caller iterates the result.
                return variants.map(TunnelHandler(merger, 4, base))
            }
            4 -> {
                // For example, a variant with a null address, name "b" and a null url, merged with
                // a base of "A", "N", "U", gives "A", "b", "U".
                val base = second as Endpoint
                val variant = arg as Endpoint
                // Fields missing in the variant fall back to the base
                return Endpoint(
                    variant.address ?: base.address,
                    variant.name ?: base.name,
                    variant.url ?: base.url
                )
            }
            5 -> {
                val dialog = first as DialogMenuBinding
                val viewModelLazy = second as MergedFunction
                // Titles and every row label and value come from the translation table before the
                // device state is bound, so the bound values are written after the static text.
                dialog.menuTitleText.text = Translations.get(TextKeys.INFO_TITLE).value<CharSequence>()
                for (row in InfoViews.rows(dialog)) {
                    row.labelView.text = Translations.get(row.labelKey).value<CharSequence>()
                    row.valueView.text = Translations.get(row.valueKey).value<CharSequence>()
                }
                // The view model provider is called only here, once the text is in place.
                InfoViews.bind(dialog, viewModelLazy.invoke() as MainDeviceState)
                return Unit
            }
            6 -> {
                val visible = first as Ref.BooleanRef
                val fragment = second as ErrorDialogFragment
                val events = arg as ConsumableEvent
                // While the flag is false the event holder is not read at all, so an error event
                // stays unread until a later call finds the fragment visible.
                if (visible.element) {
                    val error = events.consumeFor("dialog_error") as DialogMessage?
                    if (error != null) {
                        val errorDialog = fragment.errorDialog
                        // A message is dropped without showing anything if the fragment has no
                        // dialog yet.
                        if (errorDialog != null) {
                            errorDialog.setTitle(error.title)
                            errorDialog.setContentText(error.content)
                            errorDialog.show()
                        }
                    }
                }
                return Unit
            }
            7 -> {
                val visible = first as Ref.BooleanRef
                val fragment = second as AlertDialogFragment
                val events = arg as ConsumableEvent
                // As with the error dialog, the notification is taken from the event holder only
                // while the fragment is visible.
                if (visible.element) {
                    val notification = events.consumeFor("dialog_notification") as AppNotification?
                    if (notification != null) {
                        val title = notification.title
                        val message = notification.message
                        val imageUrl = notification.image
                        fragment.dialog.setTitle(title)
                        fragment.dialog.setContentText(message)
                        val dialog = fragment.dialog
                        val imageView = dialog.binding.image as ImageView
                        // The image view is shown whenever the URL string is non-empty.
                        AppHelpers.setVisible(imageView, imageUrl.length != 0)
                        // Any earlier image request target is cleared first, so a previous
                        // notification's image is not loaded into this dialog.
                        dialog.clearTarget()
                        if (imageUrl.isBlank()) {
                            imageView.setImageDrawable(null)
                        } else {
                            // The target is stored on the dialog so the next notification can
                            // clear it through clearTarget.
                            val target = RoundedBitmapTarget(imageView, dialog)
                            dialog.dialogTarget = target
                            Glide.with(imageView.context).asBitmap().load(imageUrl).into(target)
                        }
                        fragment.dialog.show()
                    }
                }
                return Unit
            }
            8 -> {
                val scheduler = first as HandlerScheduler
                val runnable = second as ResumeRunnable
                // Cancels a pending resume runnable that was posted to this handler; if none is
                // queued this does nothing.
                scheduler.handler.removeCallbacks(runnable)
                return Unit
            }
            9 -> {
                val view = first as WebView
                val lastInfo = second as Ref.ObjectRef<MainDashboardState?>
                val current = arg as MainDashboardState
                // On the first call the stored state is null, so each field counts as changed
                // unless its current value is also null.
                val previousIp = lastInfo.element?.localIpAddress
                val localIp = current.localIpAddress
                // Each of the four fields is compared on its own, so only the listeners whose
                // values changed get an event.
                if (previousIp != localIp) {
                    BridgeUtils.sendEventWithData(view, "dtLocalIpListener", "DtLocalIpEvent", localIp)
                }
                val previousName = lastInfo.element?.networkName
                val networkName = current.networkName
                if (previousName != networkName) {
                    BridgeUtils.sendEventWithData(view, "dtNetworkNameListener", "DtNetworkNameEvent", networkName)
                }
                val previousPing = lastInfo.element?.pingResult
                val pingResult = current.pingResult
                if (previousPing != pingResult) {
                    BridgeUtils.sendEventWithData(view, "dtPingResultListener", "DtPingResultEvent", pingResult)
                }
                // The update flag is compared as the strings "true" and "false", which are also
                // what the page receives.
                val previousUpdate = lastInfo.element?.let { it.isCheckingAppUpdate.toString() }
                val checkingUpdate = current.isCheckingAppUpdate.toString()
                if (previousUpdate != checkingUpdate) {
                    BridgeUtils.sendEventWithData(view, "dtCheckingAppUpdateListener", "DtCheckingAppUpdateEvent", checkingUpdate)
                }
                // The state is stored only after every comparison, so each check uses the previous
                // state, not the current one.
                lastInfo.element = current
                return Unit
            }
            10 -> {
                val task: Job = first as CompletableJob
                val channel = second as SendChannel<Any?>
                val event = arg as StateEvent
                // The job is cancelled before the event is offered, and trySend does not suspend:
                // if the channel cannot take the event now, it is dropped.
                task.cancel(null)
                channel.trySend(event).isSuccess
                return Unit
            }
            11 -> {
                val store = first as DependencyStore
                val entity = second as Dependency
                val connection = arg as SQLiteConnection
                // Inserts the captured entity through the store's insert adapter on the connection
                // given as arg; kinds 12, 13, 14, 17 and 18 do the same for their own stores and
                // entities.
                store.insertAdapter.insert(connection, entity)
                return Unit
            }
            12 -> {
                val store = first as PreferenceStore
                val entity = second as Preference
                val connection = arg as SQLiteConnection
                store.insertAdapter.insert(connection, entity)
                return Unit
            }
            13 -> {
                val store = first as SystemIdStore
                val entity = second as SystemIdInfo
                val connection = arg as SQLiteConnection
                store.insertAdapter.insert(connection, entity)
                return Unit
            }
            14 -> {
                val store = first as WorkNameStore
                val entity = second as WorkName
                val connection = arg as SQLiteConnection
                store.insertAdapter.insert(connection, entity)
                return Unit
            }
            15 -> {
                val state = first as WorkInfo.State
                val id = second as String
                val connection = arg as SQLiteConnection
                // Sets the state column of one work spec row to the integer code from
                // WorkTypeConverters.
                val statement = connection.prepare("UPDATE workspec SET state=? WHERE id=?")
                return try {
                    statement.bindLong(WorkTypeConverters.stateToInt(state).toLong(), 1)
                    statement.bindString(2, id)
                    statement.moveToNext()
                    // Returns how many rows the connection reports as changed, so zero means no
                    // row had the given id.
                    SQLiteConnectionUtil.getTotalChangedRows(connection)
                } finally {
                    statement.close()
                }
            }
            16 -> {
                val output = first as Data
                val id = second as String
                val connection = arg as SQLiteConnection
                val statement = connection.prepare("UPDATE workspec SET output=? WHERE id=?")
                try {
                    // The Data output is stored as a serialized byte blob in the output column.
                    statement.bindBlob(1, Data.toByteArrayInternal(output))
                    statement.bindString(2, id)
                    statement.moveToNext()
                } finally {
                    statement.close()
                }
                return Unit
            }
            17 -> {
                val store = first as WorkSpecStore
                val entity = second as WorkSpec
                val connection = arg as SQLiteConnection
                store.insertAdapter.insert(connection, entity)
                return Unit
            }
            18 -> {
                val store = first as WorkTagStore
                val entity = second as WorkTag
                val connection = arg as SQLiteConnection
                store.insertAdapter.insert(connection, entity)
                return Unit
            }
            19 -> {
                val store = first as SettingsStore
                val value = second as String
                val editor = arg as PreferenceEditor
                // The selected value is written under the selected key before applyExtras gets the
                // same editor, so both changes go into one edit.
                editor.set(SettingsStore.SELECTED_KEY, value)
                store.applyExtras(editor, value)
                // Returns null rather than Unit, which the edit block does not need.
                return null
            }
            else -> {
                val errorHandler = first as ClientErrorHandler
                val listener = second as ConnectionListener
                val line = arg as String
                var handled = false
                // Returns false only for a client start-up failure, which goes to the error
                // handler; every other line returns true.
                if (line.contains("failed to initialize client", ignoreCase = true)) {
                    errorHandler.fail(line)
                } else {
                    // The connected check is not case-sensitive, so both "Connected" and
                    // "connected" reach the listener.
                    if (line.contains("connected", ignoreCase = true)) {
                        listener.onConnected()
                    }
                    handled = true
                }
                return handled
            }
        }
    }
}
