// Stands for Glide's GlideUrl: a URL model used as a cache key.
package com.bumptech.glide.load.model;

import java.net.URL;

public final class GlideUrl {
    public final URL url;

    public GlideUrl(URL url) {
        this.url = url;
    }
}
