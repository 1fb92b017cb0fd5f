package app.config;

import app.config.grpc.AppConfigServiceGrpc;
import app.config.grpc.GetVersionRequest;
import app.config.grpc.AppConfigEntry;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * One list of the AppConfig service ("config" for the app settings, "text" for the app texts),
 * kept in prefs as "app_<name>:v1" with its version. ListAppConfig is called when the backend's
 * getVersion differs from the stored one, when nothing is stored, or when marked updated; when the
 * backend fails the stored entries are used. Each entry is {label, value, kind}.
 */
public abstract class RemoteEntries {
    public final AppConfigServiceGrpc.AppConfigBlockingStub stub;
    public final MMKV prefs;
    public final String name;
    public volatile boolean updated;

    protected RemoteEntries(AppConfigServiceGrpc.AppConfigBlockingStub stub, MMKV prefs, String name) {
        this.stub = stub;
        this.prefs = prefs;
        this.name = name;
    }

    public final void setUpdated(boolean updated) {
        this.updated = updated;
    }

    /** Marks the list updated when the backend's version differs from the stored one (the update search). */
    public final boolean findNewer() {
        try {
            if (stub.getVersion(GetVersionRequest.of(name)).getVersion() != prefs.getInt("app_" + name + "_version:v1", -1)) {
                updated = true;
            }
        } catch (RuntimeException e) {
            // the backend is down: the stored entries stay
        }
        return updated;
    }

    protected final List<String[]> loadEntries() {
        String key = "app_" + name + ":v1";
        String versionKey = "app_" + name + "_version:v1";
        String json = prefs.getString(key, null);
        try {
            int version = stub.getVersion(GetVersionRequest.of(name)).getVersion();
            if (updated || json == null || version != prefs.getInt(versionKey, -1)) {
                ArrayList<String[]> entries = new ArrayList<>();
                for (AppConfigEntry entry : stub.listAppConfig(AppConfigEntry.of(name, "", "")).getItemsList()) {
                    entries.add(new String[] {entry.getLabel(), entry.getValue(), entry.getKind()});
                }
                json = new Gson().toJson(entries);
                prefs.putString(key, json);
                prefs.putInt(versionKey, version);
                updated = false;
            }
        } catch (RuntimeException e) {
            // the backend is down: the stored entries stay
        }
        List<String[]> entries = json == null ? null : new Gson().fromJson(json, new TypeToken<ArrayList<String[]>>() { }.getType());
        return entries != null ? entries : new ArrayList<>();
    }
}
