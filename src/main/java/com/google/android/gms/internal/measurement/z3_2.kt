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
 * App helpers R8 merged under this name: reading start extras, and lifecycle-bound observers of
 * the app's stores.
 */
object z3_2 {
    /** The value, or null when it is null or blank. */
    @JvmStatic
    fun s(value: String?): String? = if (value == null || value.trim().isEmpty()) null else value

    /** A required value: throws when it is null or blank. */
    @JvmStatic
    fun l(value: String?, fieldName: String): String = s(value) ?: throw IllegalArgumentException("Missing $fieldName")

    /**
     * Calls [onChange] on the main thread with the store's value, then with each new one, while [owner] is started:
     * each start collects anew (the dialogs cancelled on stop show again), each stop ends it.
     */
    @JvmStatic
    fun q(store: MutableStateFlow<*>, owner: LifecycleOwner, onChange: (Any?) -> Any?) {
        var job: Job? = null
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) job = CoroutineScope(Dispatchers.Main.immediate).launch { store.collect { onChange(it) } }
            if (event == Lifecycle.Event.ON_STOP) job?.cancel()
        })
    }

    /** The same over the app texts. */
    @JvmStatic
    fun p(owner: LifecycleOwner, onChange: (Any?) -> Any?) = q(MessageTemplates.store, owner, onChange)
}
