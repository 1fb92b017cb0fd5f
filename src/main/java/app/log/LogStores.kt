package app.log

import android.content.Context
import app.logging.LogStoreProvider
import com.bumptech.glide.AppHelpers

/** The log of this process: every store built without a context is the one [LogStoreProvider] log. */
fun LogStore(): LogStore = LogStoreProvider

/**
 * A service's log: its lines go over the app's log socket while the app listens there, else into
 * this process's log.
 */
fun LogStore(context: Context): LogStore = runCatching { AppHelpers.socketLogger(context) }.getOrElse { LogStoreProvider }
