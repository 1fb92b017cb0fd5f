package app.log

import android.content.Context
import app.logging.LogStoreProvider

/**
 * The log store the services build: every store of a process is the one [LogStoreProvider] log.
 * The context is taken as callers pass it; the shared log needs none.
 */
@Suppress("UNUSED_PARAMETER")
fun LogStore(context: Context? = null): LogStore = LogStoreProvider
