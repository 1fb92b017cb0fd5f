/*
 * Holds three lists of a catalog (categories, configs and CDN URLs) in final fields and gives it
 * value semantics: equals, hashCode and toString all cover the three lists, and the no-argument
 * constructor starts with all three empty.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ConfigCatalog {

    public final List<String> cdnUrls;

    public final List<Object> categories;

    public final List<Object> configs;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigCatalog)) {
            return false;
        }
        ConfigCatalog configCatalog = (ConfigCatalog) obj;
        return Intrinsics.areEqual(this.categories, configCatalog.categories) && Intrinsics.areEqual(this.configs, configCatalog.configs) && Intrinsics.areEqual(this.cdnUrls, configCatalog.cdnUrls);
    }

    @Override
    public final int hashCode() {
        // Folds the hashes as ((categories * 31 + configs) * 31 + cdnUrls); with hashes 1, 2 and 3
        // that is (31 + 2) * 31 + 3 = 1026.
        return this.cdnUrls.hashCode() + ((this.configs.hashCode() + (this.categories.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ConfigCatalog(categories=" + this.categories + ", configs=" + this.configs + ", cdnUrls=" + this.cdnUrls + ")";
    }

    /**
     * Stores the lists as given, without copies or null checks; equals tolerates null lists, but
     * hashCode calls hashCode on each and needs all three non-null.
     */
    public ConfigCatalog(List categories, List configs, List cdnUrls) {
        this.categories = categories;
        this.configs = configs;
        this.cdnUrls = cdnUrls;
    }

    public ConfigCatalog() {
        // The no-argument form uses the same EmptyList.INSTANCE value for all three lists.
        this(EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
    }
}
