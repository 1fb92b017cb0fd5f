// Stands for DataStore's MutablePreferences (DataStore is not among the build's libraries): the preferences map and
// its frozen flag; set stores one value while not frozen.
package androidx.datastore.preferences.core

import java.util.concurrent.atomic.AtomicBoolean

class MutablePreferences(val map: MutableMap<Any?, Any?>, frozen: Boolean) : Preferences() {
    class FrozenState(val flag: AtomicBoolean)

    val state = FrozenState(AtomicBoolean(frozen))

    constructor() : this(LinkedHashMap(), false)

    fun asMap(): Map<Any?, Any?> = map

    operator fun set(key: Any?, value: Any?) {
        if (state.flag.get()) {
            throw IllegalStateException("Do mutate preferences once returned to DataStore.")
        }
        map.put(key, value)
    }
}
