package app.config;

import app.config.grpc.GetVersionRequest;
import app.grpc.CatalogList;
import app.grpc.ControlServiceGrpc;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * One catalog list from the Control service, kept in prefs as "<name>_list:v1" with its version
 * "<name>_version:v1". A fetch is made when asked to, when the list was marked updated, or when
 * nothing is stored yet; when it fails the stored list is handed back and lastFetchFailed is set.
 */
public abstract class StoredList {
    public final ControlServiceGrpc.ControlServiceBlockingStub stub;
    public final MMKV prefs;
    public final String name;
    public volatile boolean updated;
    public volatile boolean lastFetchFailed;

    protected StoredList(ControlServiceGrpc.ControlServiceBlockingStub stub, MMKV prefs, String name) {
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
            if (stub.getVersion(GetVersionRequest.of(name)).getVersion() != prefs.getInt(name + "_version:v1", -1)) {
                updated = true;
            }
        } catch (RuntimeException e) {
            // the backend is down: the stored list stays
        }
        return updated;
    }

    protected final ArrayList load(boolean force, Type listType) {
        String key = name + "_list:v1";
        String json = prefs.getString(key, null);
        lastFetchFailed = false;
        if (force || updated || json == null) {
            try {
                CatalogList list = stub.getCatalog(GetVersionRequest.of(name));
                json = list.getJson();
                prefs.putString(key, json);
                prefs.putInt(name + "_version:v1", list.getVersion());
                updated = false;
            } catch (RuntimeException e) {
                lastFetchFailed = true;
            }
        }
        ArrayList items = json == null ? null : (ArrayList) new Gson().fromJson(json, listType);
        return items != null ? items : new ArrayList();
    }
}
