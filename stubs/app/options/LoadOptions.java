// Stands for Glide's Options: the options of one load.
package app.options;

public final class LoadOptions {
}
