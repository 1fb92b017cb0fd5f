package app.image

/**
 * Holds the request an image is loaded with.
 */
class ImageHolder(var requestBuilder: ImageRequest?)
