package com.google.android.gms.internal.measurement

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.config2.MessageTemplates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's lifecycle-bound observers of its stores (filed under this library package).
 */
object StoreObservers {
    /**
     * Calls [onChange] on the main thread with the store's value, then with each new one, while [owner] is started:
     * each start collects anew (the dialogs cancelled on stop show again), each stop ends it.
     */
    @JvmStatic
    fun observe(store: MutableStateFlow<*>, owner: LifecycleOwner, onChange: (Any?) -> Any?) {
        var job: Job? = null
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) job = CoroutineScope(Dispatchers.Main.immediate).launch { store.collect { onChange(it) } }
            if (event == Lifecycle.Event.ON_STOP) job?.cancel()
        })
    }

    /** The same over the app texts. */
    @JvmStatic
    fun observeTexts(owner: LifecycleOwner, onChange: (Any?) -> Any?) = observe(MessageTemplates.store, owner, onChange)
}
