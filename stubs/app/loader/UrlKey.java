// Stands for Glide's GlideUrl: a URL model used as a cache key.
package app.loader;

import java.net.URL;

public final class UrlKey {
    public final URL url;

    public UrlKey(URL url) {
        this.url = url;
    }
}
