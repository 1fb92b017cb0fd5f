package app.units

/**
 * Pixel values from computed dimensions.
 */
object DimensionConverter {
    @JvmStatic
    fun convert(pixels: Float): Int = Math.round(pixels)
}
