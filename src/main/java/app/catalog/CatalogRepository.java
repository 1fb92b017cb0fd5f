package app.catalog;

import app.cache.CacheManager;

/**
 * The catalog's local side: the cache it is kept in.
 */
public final class CatalogRepository {
    public final CacheManager cacheManager;

    public CatalogRepository(CacheManager cacheManager) {
        this.cacheManager = cacheManager;
    }
}
