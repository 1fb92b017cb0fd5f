package app.toast

/**
 * The toasts waiting to be shown.
 */
class ToastState {
    val queue: MutableList<CharSequence> = ArrayList()
}
