package app.toast

/**
 * First-start steps of the main screen: asks for the notification permission where it is needed
 * ([shouldRequest], [onRequest]), and sets up push messaging once per install ([isInitialized],
 * [initMessaging], [markInitialized]).
 */
class FirstStartSteps(
    val shouldRequest: () -> Any?,
    val onRequest: () -> Any?,
    val isInitialized: () -> Any?,
    val initMessaging: () -> Unit,
    val markInitialized: () -> Any?
) {
    fun run() {
        if (shouldRequest() as Boolean) {
            onRequest()
        }
        if (!(isInitialized() as Boolean)) {
            initMessaging()
            markInitialized()
        }
    }
}
