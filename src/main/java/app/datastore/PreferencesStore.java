package app.datastore;

import android.content.Context;

import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.FileStorage;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferenceDataStore;
import androidx.datastore.preferences.core.PreferencesSerializer;

import bd.l_2;

import cd.k_2;
import cd.o_2;
import cd.t_2;

import com.google.android.gms.internal.measurement.j4_2;

import datastore.DataStoreSuspendLambda;
import datastore.PreferencesFileCheck;
import datastore.PreferencesFileProducer;
import datastore.SingleProcessCoordinatorProducer;

import java.util.List;

import ld.e0_2;
import ld.h1_2;
import ld.w_2;

/**
 * Owns one file-backed preferences store for the given name. The store is built at most once per
 * delegate.
 */
public final class PreferencesStore {
    public static final hd.c_2[] delegatedProperties;
    public final PreferenceDataStore dataStore;
    public final String name;
    public final ThreadLocal threadLocal;

    static {
        o_2 dataStoreProperty = new o_2(cd.c_2.k, PreferencesStore.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        t_2.a.getClass();
        delegatedProperties = new hd.c_2[]{dataStoreProperty};
    }

    public PreferencesStore(Context context, String name) {
        // Both arguments are checked for null before anything is built.
        k_2.e("context", context);
        k_2.e("name", name);
        this.name = name;
        this.threadLocal = new ThreadLocal<>();
        PreferencesStoreLambda corruptionLambda = new PreferencesStoreLambda(this, 0);
        ReplaceFileCorruptionHandler corruptionHandler = new ReplaceFileCorruptionHandler(29, corruptionLambda);
        PreferencesStoreLambda migrationsLambda = new PreferencesStoreLambda(this, 1);
        sd.e_2 ioDispatcher = e0_2.a;
        sd.d_2 dispatcher = sd.d_2.m;
        h1_2 supervisorJob = new h1_2(null);
        dispatcher.getClass();
        // The scope pairs the dispatcher with a job created here, so store work belongs to this
        // instance.
        qd.c_2 scope = w_2.b(w5.d_2.m(dispatcher, supervisorJob));
        PreferenceDataStoreSingletonDelegate dataStoreDelegate = new PreferenceDataStoreSingletonDelegate(name, corruptionHandler, migrationsLambda, scope);
        k_2.e("property", delegatedProperties[0]);
        PreferenceDataStore dataStore = (PreferenceDataStore) dataStoreDelegate.INSTANCE;
        // Double-checked creation. The fast path reads INSTANCE without the lock, and the re-check inside
        // stops two racing threads from each building a store.
        if (dataStore == null) {
            // Lazily creates the shared store once, guarded by the delegate's lock
            synchronized (dataStoreDelegate.lock) {
                if ((PreferenceDataStore) dataStoreDelegate.INSTANCE == null) {
                    // The application context is used so the store never keeps the caller's
                    // shorter-lived context alive.
                    Context applicationContext = context.getApplicationContext();
                    k_2.d("applicationContext", applicationContext);
                    // Migrations are computed once from the application context and handed to the
                    // store as its init tasks.
                    List list = (List) migrationsLambda.j(applicationContext);
                    PreferencesFileProducer produceFile = new PreferencesFileProducer(applicationContext, 2, dataStoreDelegate);
                    Object fileStorageCompanion = FileStorage.activeFiles;
                    PreferencesSerializer serializer = PreferencesSerializer.INSTANCE;
                    PreferencesFileCheck producePath = new PreferencesFileCheck(13, produceFile);
                    SingleProcessCoordinatorProducer storageOption = SingleProcessCoordinatorProducer.INSTANCE;
                    FileStorage storage = new FileStorage(serializer, storageOption, producePath);
                    List initTasks = j4_2.m(new DataStoreSuspendLambda(list, null, 13));
                    DataStoreImpl storeImpl = new DataStoreImpl(storage, initTasks, corruptionHandler, scope);
                    PreferenceDataStore innerStore = new PreferenceDataStore(storeImpl);
                    dataStoreDelegate.INSTANCE = new PreferenceDataStore(innerStore);
                }
                dataStore = (PreferenceDataStore) dataStoreDelegate.INSTANCE;
                k_2.b(dataStore);
            }
        }
        this.dataStore = dataStore;
    }

    public final void update(l_2 transform) {
        DataStoreSuspendLambda updateLambda = new DataStoreSuspendLambda(this, transform, null, 5);
        MutablePreferences mutablePreferences = (MutablePreferences) w_2.s(rc.i.k, updateLambda);
    }
}
