package app.image

/**
 * An image request (the image loader's request builder): [load] loads a model and tells the listener.
 */
fun interface ImageRequest {
    fun load(model: Any?, listener: ImageListener?): Any
}
