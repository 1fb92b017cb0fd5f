package app.repository;

import app.entity.ConfigData;

/** The type the view models hold for the config list; currentConfig is the selected one or null. */
public interface ConfigRepository {
    ConfigData currentConfig();
}
