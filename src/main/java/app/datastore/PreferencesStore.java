package app.datastore;

import android.content.Context;

import bd.l_2;

import cd.k_2;
import cd.o_2;
import cd.t_2;

import com.google.android.gms.internal.measurement.j4_2;

import app.bridge3.q_2;

import ia.n_2;

import java.util.List;

import ld.e0_2;
import ld.h1_2;
import ld.w_2;

import t0.b0_2;
import t0.f0_2;

import app.coroutines.e_2;
import app.coroutines.i;

/**
 * Owns one file-backed preferences store for the given name. The store is built at most once per
 * delegate.
 */
public final class PreferencesStore {
    public static final hd.c_2[] delegatedProperties;
    public final e_2 dataStore;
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
        q_2 corruptionHandler = new q_2(29, corruptionLambda);
        PreferencesStoreLambda migrationsLambda = new PreferencesStoreLambda(this, 1);
        sd.e_2 ioDispatcher = e0_2.a;
        sd.d_2 dispatcher = sd.d_2.m;
        h1_2 supervisorJob = new h1_2(null);
        dispatcher.getClass();
        // The scope pairs the dispatcher with a job created here, so store work belongs to this
        // instance.
        qd.c_2 scope = w_2.b(w5.d_2.m(dispatcher, supervisorJob));
        r8.o_2 dataStoreDelegate = new r8.o_2(name, corruptionHandler, migrationsLambda, scope);
        k_2.e("property", delegatedProperties[0]);
        e_2 dataStore = (e_2) dataStoreDelegate.c;
        // Double-checked creation. The fast path reads c without the lock, and the re-check inside
        // stops two racing threads from each building a store.
        if (dataStore == null) {
            // Lazily creates the shared store once, guarded by the delegate's lock
            synchronized (dataStoreDelegate.b) {
                if ((e_2) dataStoreDelegate.c == null) {
                    // The application context is used so the store never keeps the caller's
                    // shorter-lived context alive.
                    Context applicationContext = context.getApplicationContext();
                    k_2.d("applicationContext", applicationContext);
                    // Migrations are computed once from the application context and handed to the
                    // store as its init tasks.
                    List list = (List) migrationsLambda.j(applicationContext);
                    gf.a_2 produceFile = new gf.a_2(applicationContext, 2, dataStoreDelegate);
                    Object fileStorageCompanion = f0_2.d;
                    i serializer = i.a;
                    b6.a_2 producePath = new b6.a_2(13, produceFile);
                    t0.e0_2 storageOption = t0.e0_2.l;
                    f0_2 storage = new f0_2(serializer, storageOption, producePath);
                    List initTasks = j4_2.m(new n_2(list, null, 13));
                    b0_2 storeImpl = new b0_2(storage, initTasks, corruptionHandler, scope);
                    e_2 innerStore = new e_2(storeImpl);
                    dataStoreDelegate.c = new e_2(innerStore);
                }
                dataStore = (e_2) dataStoreDelegate.c;
                k_2.b(dataStore);
            }
        }
        this.dataStore = dataStore;
    }

    public final void update(l_2 transform) {
        n_2 updateLambda = new n_2(this, transform, null, 5);
        x0.c_2 mutablePreferences = (x0.c_2) w_2.s(rc.i.k, updateLambda);
    }
}
