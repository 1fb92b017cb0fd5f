package app.styling

/**
 * The resources of one toast kind.
 */
class ToastStyle(val background: Int, val icon: Int, val title: Int, val accent: Int)
