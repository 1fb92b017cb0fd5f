// Stands for merged DataStore suspend lambdas: kind 5 is JavaDataStorage.editSync's body, kind 13 the
// DataMigrationInitializer init task (runs the migrations; none here).
package datastore;

import java.util.List;

import app.datastore.PreferencesStore;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DataStoreSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object owner;
    public final Function1 transform;
    public final int kind;

    public DataStoreSuspendLambda(List migrations, Continuation completion, int kind) {
        this(migrations, null, completion, kind);
    }

    public DataStoreSuspendLambda(Object owner, Function1 transform, Continuation completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((DataStoreSuspendLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new DataStoreSuspendLambda(owner, transform, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Any kind but 5 returns Unit at once, so the migrations list stored as owner for kind 13
        // is never read; DataStore's migration initializer runs each migration in that list.
        if (kind != 5) {
            return Unit.INSTANCE;
        }
        try {
            return ((PreferencesStore) owner).dataStore.edit(transform);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }
}
