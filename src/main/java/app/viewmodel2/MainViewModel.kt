package app.viewmodel2

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import app.config2.MessageKeys
import app.config2.MessageTemplates
import app.cooldown.CooldownTimer
import app.dispatch4.MainThread
import app.event.EventChannel

/**
 * Holds the observable state exposed to the UI.
 */
class MainViewModel(
    val adsCooldownTimer: CooldownTimer,
) {
    val statusTitle = MutableLiveData<String>()

    /**
     * Starts in red with the initial status text until something posts a new state.
     */
    val statusBanner =
        MutableLiveData(
            MainDashboardState(
                vpnStateText = MessageTemplates[MessageKeys.INITIAL_STATUS].value,
                vpnStateColor = Color.RED,
            ),
        )

    val isBusy = MutableLiveData(false)

    val errorMessage = MutableLiveData<String>()

    val dialogEvents = MutableLiveData<String>()

    /**
     * This countdown snapshot is read once at construction and is not refreshed here.
     */
    val statusInfo =
        MutableLiveData(
            AdsCountdownState(
                millisRemaining = adsCooldownTimer.remainingTime(),
                remainingTimeSeconds = adsCooldownTimer.formattedTime(),
                progressPercent = adsCooldownTimer.remainingTime(),
            ),
        )

    val eventChannel = EventChannel()

    /**
     * Runs [action] with this view model on the main thread.
     */
    fun postAction(action: (MainViewModel) -> Unit) {
        // The action runs later on the main thread, where LiveData values can be set directly.
        MainThread.runOnMainThread { action(this) }
    }
}
