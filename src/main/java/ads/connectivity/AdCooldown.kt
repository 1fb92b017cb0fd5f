/*
 * Reacts to an ad closing only when it is the ad held in currentAdContext: it clears that
 * reference, extends the cooldown timer, dispatches the ad id and shows a timeout notification.
 */
package ads.connectivity

import com.quatanix.pro1234567.R
import app.cooldown.CooldownTimer
import app.task2.CoreTask
import app.dispatch3.EventDispatcher
import java.util.concurrent.TimeUnit
import app.config2.MessageKeys
import app.config2.MessageTemplates
import app.notifier.AppNotifier

/**
 * Extends the ad cooldown and shows a notification when the current ad ends.
 */
class AdCooldown(
    val adsCooldownTimer: CooldownTimer,
    val appNotifier: AppNotifier,
    val preferencesLazy: CoreTask,
    val analyticsLazy: EventDispatcher
) {
    var currentAdContext: AdInstance? = null

    fun onAdClosed(ad: AdInstance) {
        // This is an identity check, so any other ad instance returns early, and so does a repeat
        // close of the same ad after the reset below.
        if (currentAdContext !== ad) return
        currentAdContext = null

        // This adds 300 seconds (5 minutes) to the timer.
        val loadTime = TimeUnit.MINUTES.toSeconds(5).toInt()
        adsCooldownTimer.extend(loadTime)

        analyticsLazy.dispatch(ad.id)

        val title = MessageTemplates.get(MessageKeys.AD_COOLDOWN_TITLE).value<CharSequence>()
        val message = MessageTemplates.get(MessageKeys.AD_COOLDOWN_MESSAGE).value<CharSequence>()
        appNotifier.show(title, message, null, R.drawable.ic_timeout)
    }

    companion object {
        val COOLDOWN_SECONDS = TimeUnit.MINUTES.toSeconds(10).toInt()
    }
}
