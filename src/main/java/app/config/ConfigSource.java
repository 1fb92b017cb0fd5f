package app.config;

import app.cache.ConfigStore;

/**
 * Where stored configs are read from.
 */
public final class ConfigSource {
    public final ConfigStore configStore;

    public ConfigSource(ConfigStore configStore) {
        this.configStore = configStore;
    }
}
