package app.dispatch2

/**
 * State of the rotating text placeholders.
 */
object TextRotation {
    /** The position each placeholder text has reached in its alternatives. */
    @JvmField
    val rotationIndexes: MutableMap<String, Int> = HashMap()
}
