package app.styling

/**
 * The kinds of in-app toast, each with its own style.
 */
enum class ToastKind { SUCCESS, ERROR, NEUTRAL }
