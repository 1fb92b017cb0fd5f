package app.bridge;

import app.entity.ConfigData;
import app.model.ConfigItem;

public final class BridgeUtils {
    private BridgeUtils() {
    }

    /** Maps a stored config to the item the picker and the bridges show. */
    public static ConfigItem toItem(ConfigData config) {
        return new ConfigItem(config.id, config.categoryId, config.name, config.description, config.mode, config.sorter, config.icon);
    }
}
