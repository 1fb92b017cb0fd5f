package loader

/**
 * Names inside an APK: the dex files and the assets folder.
 */
object ApkLayout {
    const val DEX_EXT = ".dex"
    const val ASSETS_DIR = "assets/"
}
