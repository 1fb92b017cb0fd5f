// Stands for Glide's ModelLoader: turns a model into the data fetch for it (LoadData: the key and fetcher of one load).
package com.bumptech.glide.load.model;

import com.bumptech.glide.load.Options;

public interface ModelLoader {
    final class LoadData {
    }

    LoadData buildLoadData(Object model, int width, int height, Options options);

    boolean handles(Object model);
}
