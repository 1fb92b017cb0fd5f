// Stands for merged DataStore suspend lambdas: kind 5 is JavaDataStorage.editSync's body, kind 13 the
// DataMigrationInitializer init task (runs the migrations; none here).
package datastore;

import java.util.List;

import app.datastore.PreferencesStore;

import rc.c_2;

public final class DataStoreSuspendLambda extends tc.i implements bd.p_2 {
    public final Object owner;
    public final bd.l_2 transform;
    public final int kind;

    public DataStoreSuspendLambda(List migrations, c_2 completion, int kind) {
        this(migrations, null, completion, kind);
    }

    public DataStoreSuspendLambda(Object owner, bd.l_2 transform, c_2 completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public Object i(Object scope, Object completion) {
        return ((DataStoreSuspendLambda) k(scope, (c_2) completion)).n(mc.q_2.a);
    }

    @Override
    public c_2 k(Object value, c_2 completion) {
        return new DataStoreSuspendLambda(owner, transform, completion, kind);
    }

    @Override
    public Object n(Object result) {
        s7.a_2.n(result);
        if (kind != 5) {
            return mc.q_2.a;
        }
        try {
            return ((PreferencesStore) owner).dataStore.edit(transform);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }
}
