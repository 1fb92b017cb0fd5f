package app.toast

import android.app.Activity
import android.content.Context

/**
 * The activity's network watch: its context (for the connectivity service) and what runs when the
 * network changes.
 */
class ServiceHolder(
    activity: Activity,
    val onNetworkChanged: () -> Any?,
) {
    val context: Context = activity
}
