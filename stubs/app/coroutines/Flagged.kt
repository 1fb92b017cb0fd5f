// Stands for DataStore's MutablePreferences: the preferences map and its frozen flag.
package app.coroutines

import java.util.concurrent.atomic.AtomicBoolean

open class Flagged(val map: MutableMap<Any?, Any?>, frozen: Boolean) {
    class FrozenState(val flag: AtomicBoolean)

    val state = FrozenState(AtomicBoolean(frozen))

    fun asMap(): Map<Any?, Any?> = map
}
