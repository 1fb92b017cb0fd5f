// kotlinx.coroutines.BuildersKt.runBlocking for Java callers (readable name): Kotlin throws its InterruptedException
// unchecked, so the callers declare none.
package coroutines;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

public final class Blocking {
    public static Object runBlocking(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            // runBlocking throws it unchecked in Kotlin
            ResultKt.throwOnFailure(ResultKt.createFailure(e));
            return null;
        }
    }
}
