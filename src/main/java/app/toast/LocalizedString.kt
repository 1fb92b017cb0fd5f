package app.toast

/**
 * The start's notification step: ask for the notification permission when it is needed, and set
 * up push messaging once per install.
 */
class LocalizedString(
    val shouldRequest: () -> Any?,
    val onRequest: () -> Any?,
    val isInitialized: () -> Any?,
    val initMessaging: () -> Unit,
    val markInitialized: () -> Any?,
) {
    fun run() {
        if (shouldRequest() == true) {
            onRequest()
        }
        if (isInitialized() != true) {
            initMessaging()
            markInitialized()
        }
    }
}
