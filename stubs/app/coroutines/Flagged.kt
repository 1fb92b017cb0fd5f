// Stands for DataStore's MutablePreferences: the preferences map and its frozen flag.
package app.coroutines

import java.util.concurrent.atomic.AtomicBoolean

class Flagged(private val map: MutableMap<Any?, Any?>, frozen: Boolean) {
    class FrozenState(val flag: AtomicBoolean)

    val state = FrozenState(AtomicBoolean(frozen))

    fun asMap(): Map<Any?, Any?> = map
}
