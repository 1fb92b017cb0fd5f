package app.repository;

import java.util.ArrayList;

/**
 * The configs a load hands back (fetched, or the stored ones when the backend failed) and whether
 * the fetch succeeded.
 */
public final class ConfigLoadResult {
    public final ArrayList configs;
    public final boolean success;

    public ConfigLoadResult(ArrayList configs, boolean success) {
        this.configs = configs;
        this.success = success;
    }
}
