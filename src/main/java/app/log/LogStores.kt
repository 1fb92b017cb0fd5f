package app.log

import android.content.Context
import app.logging.LogStoreProvider
import com.google.android.gms.internal.measurement.c4_2

/** The log of this process: every store built without a context is the one [LogStoreProvider] log. */
fun LogStore(): LogStore = LogStoreProvider

/**
 * A service's log: its lines go over the app's log socket while the app listens there, else into
 * this process's log.
 */
fun LogStore(context: Context): LogStore = runCatching { c4_2.d(context) }.getOrElse { LogStoreProvider }
