package app.toast

/**
 * What the activity does for the VPN process's messages: reload the catalog or the current config,
 * and start or stop listening while it is shown.
 */
class MessageListenerActions(
    val onReloadLocalCatalog: () -> Any?,
    val onReloadCurrentConfig: () -> Any?,
    val onStartMessageListener: () -> Any?,
    val onStopMessageListener: () -> Any?,
)
