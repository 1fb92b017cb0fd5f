package app.config;

import app.config.grpc.AppConfigServiceGrpc;
import app.config2.AppConfig;
import app.config2.AppConfigHolder;
import app.config2.AppConfigStore;
import app.repository.AppConfigRepository;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

/**
 * The remote app settings: load() puts them into AppConfigHolder.store, a Boolean or Number kind
 * typed as its readers cast it, any other kind as the text.
 */
public final class AppConfigList extends RemoteEntries implements AppConfigRepository {
    public AppConfigList(AppConfigServiceGrpc.AppConfigBlockingStub stub, MMKV prefs) {
        super(stub, prefs, "config");
    }

    public final void load() {
        ArrayList configs = new ArrayList();
        for (String[] entry : loadEntries()) {
            Object value = entry[1];
            if ("Boolean".equals(entry[2])) {
                value = Boolean.valueOf(entry[1]);
            } else if ("Number".equals(entry[2])) {
                value = Integer.valueOf(entry[1].trim());
            }
            configs.add(new AppConfig(entry[0], entry[2], value));
        }
        AppConfigHolder.store.set(new AppConfigStore(configs));
    }
}
