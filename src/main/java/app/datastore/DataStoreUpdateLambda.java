package app.datastore;

import bd.p_2;

import mc.q_2;

import tc.i;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Coroutine body that writes value under key into the edit scope it is given.
 */
public final class DataStoreUpdateLambda extends i implements p_2 {
    public final Preferences.Key key;
    public final Long value;
    public Object editScope;

    public DataStoreUpdateLambda(Preferences.Key key, Long value, rc.c_2 continuation) {
        super(2, continuation);
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((DataStoreUpdateLambda) k((MutablePreferences) obj, (rc.c_2) obj2)).n(q_2.a);
    }

    @Override
    public final rc.c_2 k(Object obj, rc.c_2 continuation) {
        // Each call gets a fresh instance holding its own scope, so concurrent edits never share
        // an editScope.
        DataStoreUpdateLambda dataStoreUpdateLambda = new DataStoreUpdateLambda(this.key, this.value, continuation);
        dataStoreUpdateLambda.editScope = obj;
        return dataStoreUpdateLambda;
    }

    @Override
    public final Object n(Object obj) {
        // editScope is set only in k, so n must run on an instance k returned. On any other
        // instance the cast yields null and the write throws.
        s7.a_2.n(obj);
        ((MutablePreferences) this.editScope).set(this.key, this.value);
        return q_2.a;
    }
}
