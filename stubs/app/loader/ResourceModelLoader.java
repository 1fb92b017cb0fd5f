// Stands for Glide's ModelLoader: turns a model into the data fetch for it.
package app.loader;

import app.options.LoadOptions;

public interface ResourceModelLoader {
    LoadData buildLoadData(Object model, int width, int height, LoadOptions options);

    boolean handles(Object model);
}
