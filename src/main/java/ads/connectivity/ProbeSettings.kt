package ads.connectivity

import java.util.function.Supplier

/**
 * Where the connectivity probe goes: [urlProvider] gives the ping URL setting.
 */
interface ProbeSettings {
    val urlProvider: Supplier<String>
}
