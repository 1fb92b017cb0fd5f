package app.toast

/**
 * The app-update check at start: when the last check is over 5 minutes old ([onNeedsUpdate]) a
 * new one starts ([onCheckUpdate]); the monthly FCM-token sync is queued either way.
 */
class UpdateCheck(
    val onNeedsUpdate: () -> Boolean,
    val onCheckUpdate: () -> Unit,
    val onScheduleTokenSync: () -> Any?
) {
    fun run() {
        if (onNeedsUpdate()) {
            onCheckUpdate()
        }
        onScheduleTokenSync()
    }
}
