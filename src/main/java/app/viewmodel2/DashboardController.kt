package app.viewmodel2

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import app.config2.MessageKeys
import app.config2.MessageTemplates
import app.cooldown.CooldownTimer
import app.dispatch4.MainThread
import app.channel.UpdateCheckProgress
import app.state.ConnectionState
import app.viewmodel.ConsumableEvent

/**
 * Holds the observable state exposed to the UI.
 */
class DashboardController(
    val adsCooldownTimer: CooldownTimer,
) {
    val statusTitle = MutableLiveData<String>()

    /**
     * Starts in red with the initial status text until something posts a new state.
     */
    @JvmField val statusBanner =
        MutableLiveData<Any?>(
            MainDashboardState(
                MessageTemplates[MessageKeys.INITIAL_STATUS].value,
                Color.RED, "", "", "", false,
            ),
        )

    val isBusy = MutableLiveData(false)

    @JvmField val errorMessage = MutableLiveData<Any?>()

    @JvmField val dialogEvents = MutableLiveData<Any?>()

    /** The connection states, one event each (the main view model's setConnectionState posts them). */
    @JvmField val connectionEvents = MutableLiveData<Any?>()

    /** The last connection state posted, or null before the first. */
    fun connectionState(): Any? = (connectionEvents.value as ConsumableEvent?)?.content

    /** No connection under way: no state yet, Disconnected or AuthFailed. */
    fun isDisconnected(): Boolean =
        connectionState().let { it == null || it == ConnectionState.Disconnected || it == ConnectionState.AuthFailed }

    /**
     * This countdown snapshot is read once at construction and is not refreshed here.
     */
    @JvmField val adsCountdown =
        MutableLiveData(
            AdsCountdownState(
                adsCooldownTimer.remainingTime(),
                adsCooldownTimer.formattedTime(),
                adsCooldownTimer.remainingTime(),
            ),
        )

    @JvmField val updateCheckProgress = UpdateCheckProgress()

    /**
     * Applies [action] to the dashboard state on the main thread.
     */
    fun postAction(action: (Any?) -> Any?) {
        // The action runs later on the main thread, where LiveData values can be set directly.
        MainThread.runOnMainThread { statusBanner.setValue(action(statusBanner.getValue())) }
    }
}
