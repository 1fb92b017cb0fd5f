package app.datastore;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.coroutines.f;
import kotlin.ResultKt;

/**
 * Coroutine body that writes $value under $key into the edit scope it is given.
 */
public final class DataStoreUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final f $key;
    public final Long $value;
    public Object editScope;

    public DataStoreUpdateLambda(f preferencesKey, Long l, Continuation continuation) {
        super(2, continuation);
        this.$key = preferencesKey;
        this.$value = l;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DataStoreUpdateLambda) create((x0.c_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a fresh instance holding its own scope, so concurrent edits never share
        // an editScope.
        DataStoreUpdateLambda dataStoreUpdateLambda = new DataStoreUpdateLambda(this.$key, this.$value, continuation);
        dataStoreUpdateLambda.editScope = obj;
        return dataStoreUpdateLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // editScope is set only in k, so n must run on an instance k returned. On any other
        // instance the cast yields null and the write throws.
        ResultKt.throwOnFailure(obj);
        ((x0.c_2) this.editScope).d(this.$key, this.$value);
        return Unit.INSTANCE;
    }
}
