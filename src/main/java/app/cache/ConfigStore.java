package app.cache;

/**
 * Holds stored configs.
 */
public final class ConfigStore {
}
