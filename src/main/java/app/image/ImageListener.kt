package app.image

/**
 * Told whether an image load succeeded.
 */
fun interface ImageListener {
    fun onResult(success: Boolean)
}
