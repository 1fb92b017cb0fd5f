/*
 * Loads the catalog's CDN entries through StoredList under "cdn", stored as "cdn_list:v1" with
 * "cdn_version:v1".
 */
package app.config;

import app.grpc.ControlServiceGrpc;
import app.model.CdnEntry;
import app.repository.CdnRepository;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

/**
 * The catalog's CDN entries.
 */
public final class CdnList extends StoredList implements CdnRepository {
    public CdnList(ControlServiceGrpc.ControlServiceBlockingStub stub, MMKV prefs) {
        super(stub, prefs, "cdn");
    }

    public final Iterable<CdnEntry> fetchCdnUrls(boolean force) {
        // Gson fills an ArrayList of CdnEntry; a failed fetch hands back the stored list, or an
        // empty one.
        return load(force, new TypeToken<ArrayList<CdnEntry>>() { }.getType());
    }
}
