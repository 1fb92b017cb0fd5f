package ads

/**
 * The ad SDK's start for the activity. No ad SDK runs here, so the start is done at once.
 */
class AdsManager {
    fun initialize(onInitialized: () -> Any?) {
        onInitialized()
    }
}
