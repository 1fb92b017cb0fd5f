package app.image

/**
 * How an image is loaded: its options, with the listener told of the result.
 */
class ImageSpec(val options: Options) {
    class Options(val listener: ImageListener?)
}
