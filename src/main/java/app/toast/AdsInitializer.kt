package app.toast

/**
 * Starts the ad SDK for the activity when made ([initialize]) and tells [onInitialized] when it is
 * ready.
 */
class AdsInitializer(
    val initialize: (() -> Any?) -> Unit,
    val onInitialized: () -> Any?,
) {
    init {
        initialize(onInitialized)
    }
}
