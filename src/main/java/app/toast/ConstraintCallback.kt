package app.toast

import android.net.ConnectivityManager

/**
 * A network callback that a network request is made with.
 */
open class ConstraintCallback : ConnectivityManager.NetworkCallback()
