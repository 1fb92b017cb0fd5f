package app.datastore;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

/**
 * Coroutine body that writes value under key into the edit scope it is given.
 */
public final class DataStoreUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Preferences.Key key;
    public final Long value;
    public Object editScope;

    public DataStoreUpdateLambda(Preferences.Key key, Long value, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((DataStoreUpdateLambda) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object editScope, Continuation continuation) {
        // Each call gets a fresh instance holding its own scope, so concurrent edits never share
        // an editScope.
        DataStoreUpdateLambda dataStoreUpdateLambda = new DataStoreUpdateLambda(this.key, this.value, continuation);
        dataStoreUpdateLambda.editScope = editScope;
        return dataStoreUpdateLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // editScope is set only in create, so invokeSuspend must run on an instance create returned. On any other
        // instance the cast yields null and the write throws.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.editScope).set(this.key, this.value);
        return Unit.INSTANCE;
    }
}
