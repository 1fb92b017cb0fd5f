package app.logging

import androidx.work.Logger

/**
 * The background-work logger (androidx.work's Logger under the app's name).
 */
object Logs {
    @JvmStatic
    fun instance(): Logs = this

    fun log(tag: String, message: String) = Logger.get().debug(tag, message)
}
