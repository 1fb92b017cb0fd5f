package app.datastore;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;

import com.google.android.gms.internal.measurement.j4_2;

import app.bridge3.q_2;

import ia.n_2;

import java.util.List;

import coroutines.Blocking;

import t0.b0_2;
import t0.f0_2;

import app.coroutines.e_2;
import app.coroutines.i;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KProperty;

/**
 * Owns one file-backed preferences store for the given name. The store is built at most once per
 * delegate.
 */
public final class PreferencesStore {
    public static final KProperty[] $$delegatedProperties;
    public final e_2 dataStore;
    public final String name;
    public final ThreadLocal threadLocal;

    static {
        PropertyReference1Impl dataStoreProperty = new PropertyReference1Impl(CallableReference.NO_RECEIVER, PreferencesStore.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        $$delegatedProperties = new KProperty[]{dataStoreProperty};
    }

    public PreferencesStore(Context context, String str) {
        // Both arguments are checked for null before anything is built.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
        this.threadLocal = new ThreadLocal<>();
        PreferencesStoreLambda corruptionLambda = new PreferencesStoreLambda(this, 0);
        q_2 corruptionHandler = new q_2(29, corruptionLambda);
        PreferencesStoreLambda migrationsLambda = new PreferencesStoreLambda(this, 1);
        CoroutineDispatcher ioDispatcher = Dispatchers.getDefault();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        CompletableJob supervisorJob = SupervisorKt.SupervisorJob(null);
        dispatcher.getClass();
        // The scope pairs the dispatcher with a job created here, so store work belongs to this
        // instance.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(supervisorJob));
        r8.o_2 dataStoreDelegate = new r8.o_2(str, corruptionHandler, migrationsLambda, scope);
        Intrinsics.checkNotNullParameter($$delegatedProperties[0], "property");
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
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    // Migrations are computed once from the application context and handed to the
                    // store as its init tasks.
                    List list = (List) migrationsLambda.invoke(applicationContext);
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
                Intrinsics.checkNotNull(dataStore);
            }
        }
        this.dataStore = dataStore;
    }

    public final void update(Function1 transform) {
        n_2 updateLambda = new n_2(this, transform, null, 5);
        x0.c_2 mutablePreferences = (x0.c_2) Blocking.runBlocking(EmptyCoroutineContext.INSTANCE, updateLambda);
    }
}
