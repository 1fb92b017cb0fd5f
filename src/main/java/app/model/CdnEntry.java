package app.model;

/**
 * One CDN address of the catalog.
 */
public final class CdnEntry {
    public final String url;

    public CdnEntry(String url) {
        this.url = url;
    }
}
