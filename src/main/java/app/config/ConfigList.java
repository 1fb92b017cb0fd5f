/*
 * Loads the catalog's configs through StoredList under "config" and finds the selected one by
 * comparing the stored id with each config's id as text.
 */
package app.config;

import app.entity.ConfigData;
import app.grpc.ControlServiceGrpc;
import app.repository.ConfigLoadResult;
import app.repository.ConfigRepository;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

/**
 * The catalog's configs and the selected one, whose id is kept as "current_config_id:v1".
 */
public final class ConfigList extends StoredList implements ConfigRepository {
    public ConfigList(ControlServiceGrpc.ControlServiceBlockingStub stub, MMKV prefs) {
        super(stub, prefs, "config");
    }

    public final ConfigLoadResult loadConfigs(boolean force) {
        ArrayList configs = load(force, new TypeToken<ArrayList<ConfigData>>() { }.getType());
        // Success is read from lastFetchFailed, which load sets, so it must come after the load
        // call.
        return new ConfigLoadResult(configs, !lastFetchFailed);
    }

    @Override
    public final ConfigData currentConfig() {
        String id = prefs.getString("current_config_id:v1", null);
        if (id == null) {
            return null;
        }
        // Uses the stored list unless it is marked updated or absent; an id of 7 matches the
        // stored text "7".
        for (Object config : loadConfigs(false).configs) {
            if (String.valueOf(((ConfigData) config).id).equals(id)) {
                return (ConfigData) config;
            }
        }
        return null;
    }
}
