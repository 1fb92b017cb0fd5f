package app.image

/**
 * An image request (the image loader's request builder): [a] loads a model and tells the listener.
 */
fun interface ImageRequest {
    fun a(model: Any?, listener: ImageListener?): Any
}
