package app.data

/** Something whose refresh is bound as DispatchFunction 2; nothing in the app builds that branch. */
interface ConfigRefresher {
    fun refresh(): Any?
}
