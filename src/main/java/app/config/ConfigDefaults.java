package app.config;

/**
 * The config defaults the catalog falls back to.
 */
public final class ConfigDefaults {
}
