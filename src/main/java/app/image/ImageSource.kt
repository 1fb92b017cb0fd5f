package app.image

/**
 * What an image is loaded from: a URL, a URI or a resource.
 */
class ImageSource(private val source: Any?) {
    fun model(): Any? = source
}
