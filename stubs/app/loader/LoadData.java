// Stands for Glide's ModelLoader.LoadData: the key and fetcher of one load.
package app.loader;

public final class LoadData {
}
