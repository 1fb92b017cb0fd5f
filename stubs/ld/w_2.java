// kotlinx.coroutines builders (renamed; b is CoroutineScope(context), s is runBlocking)
package ld;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class w_2 {
    public static qd.c_2 b(CoroutineContext context) {
        final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
        return scope::getCoroutineContext;
    }

    public static Object s(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            // runBlocking throws it unchecked in Kotlin
            ResultKt.throwOnFailure(ResultKt.createFailure(e));
            return null;
        }
    }
}
