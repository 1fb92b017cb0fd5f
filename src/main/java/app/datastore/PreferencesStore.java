/*
 * Opens a preferences DataStore for the given name and writes to it synchronously. The constructor
 * assembles a corruption handler and a migrations factory from two PreferencesStoreLambda
 * variants, a coroutine scope on the IO dispatcher with a supervisor job, and a singleton
 * delegate. The store itself is built under the delegate's lock only if the delegate holds none
 * yet, and either way the delegate's instance ends up in dataStore. update then runs its transform
 * through a suspend lambda on the calling thread via runBlocking.
 */
package app.datastore;

import android.content.Context;

import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.FileStorage;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferenceDataStore;
import androidx.datastore.preferences.core.PreferencesSerializer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;


import datastore.DataStoreSuspendLambda;
import datastore.PreferencesFileCheck;
import datastore.PreferencesFileProducer;
import datastore.SingleProcessCoordinatorProducer;

import java.util.List;

import coroutines.Blocking;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KProperty;

public final class PreferencesStore {
    /**
     * Property reference for the delegated dataStore getter; its only shown use is the non-null
     * check before the delegate is read.
     */
    public static final KProperty[] delegatedProperties;
    public final PreferenceDataStore dataStore;
    public final String name;
    public final ThreadLocal threadLocal;

    static {
        PropertyReference1Impl dataStoreProperty = new PropertyReference1Impl(CallableReference.NO_RECEIVER, PreferencesStore.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        delegatedProperties = new KProperty[]{dataStoreProperty};
    }

    public PreferencesStore(Context context, String name) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.threadLocal = new ThreadLocal<>();
        // Variant 0 feeds the corruption handler, which is shared by the delegate and by the
        // DataStoreImpl built below.
        PreferencesStoreLambda corruptionLambda = new PreferencesStoreLambda(this, 0);
        ReplaceFileCorruptionHandler corruptionHandler = new ReplaceFileCorruptionHandler(29, corruptionLambda);
        // Variant 1 produces the migrations: it goes to the delegate and is invoked with the
        // application context when the store is first built.
        PreferencesStoreLambda migrationsLambda = new PreferencesStoreLambda(this, 1);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // A supervisor job keeps one failed child coroutine from cancelling the whole scope, which
        // later serves the store.
        CompletableJob supervisorJob = SupervisorKt.SupervisorJob(null);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(supervisorJob));
        PreferenceDataStoreSingletonDelegate dataStoreDelegate = new PreferenceDataStoreSingletonDelegate(name, corruptionHandler, migrationsLambda, scope);
        Intrinsics.checkNotNullParameter(delegatedProperties[0], "property");
        PreferenceDataStore dataStore = (PreferenceDataStore) dataStoreDelegate.INSTANCE;
        // Double-checked creation. The fast path reads INSTANCE without the lock, and the re-check inside
        // stops two racing threads from each building a store.
        if (dataStore == null) {
            // Lazily creates the shared store once, guarded by the delegate's lock
            synchronized (dataStoreDelegate.lock) {
                if (dataStoreDelegate.INSTANCE == null) {
                    // The store is built from the application context, not the context passed in,
                    // so it is not tied to a shorter-lived one.
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    List migrations = (List) migrationsLambda.invoke(applicationContext);
                    PreferencesFileProducer produceFile = new PreferencesFileProducer(applicationContext, 2, dataStoreDelegate);
                    PreferencesSerializer serializer = PreferencesSerializer.INSTANCE;
                    PreferencesFileCheck producePath = new PreferencesFileCheck(13, produceFile);
                    SingleProcessCoordinatorProducer storageOption = SingleProcessCoordinatorProducer.INSTANCE;
                    FileStorage storage = new FileStorage(serializer, storageOption, producePath);
                    // The migrations list is wrapped as the store's only init task.
                    List initTasks = CollectionsKt.listOf(new DataStoreSuspendLambda(migrations, null, 13));
                    DataStoreImpl storeImpl = new DataStoreImpl(storage, initTasks, corruptionHandler, scope);
                    PreferenceDataStore innerStore = new PreferenceDataStore(storeImpl);
                    // The DataStoreImpl is wrapped twice in PreferenceDataStore, and only the
                    // outer wrapper is published in INSTANCE.
                    dataStoreDelegate.INSTANCE = new PreferenceDataStore(innerStore);
                }
                // Reading INSTANCE again inside the lock gives a thread that lost the race the
                // store the winner built.
                dataStore = (PreferenceDataStore) dataStoreDelegate.INSTANCE;
                Intrinsics.checkNotNull(dataStore);
            }
        }
        this.dataStore = dataStore;
    }

    public final void update(Function1 transform) {
        DataStoreSuspendLambda updateLambda = new DataStoreSuspendLambda(this, transform, null, 5);
        // Blocks the calling thread until the suspend lambda holding transform completes, so a
        // call from the main thread stalls it for the whole write.
        MutablePreferences mutablePreferences = (MutablePreferences) Blocking.runBlocking(EmptyCoroutineContext.INSTANCE, updateLambda);
    }
}
