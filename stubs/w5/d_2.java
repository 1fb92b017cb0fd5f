// kotlin.coroutines.CoroutineContext.plus (renamed static form)
package w5;

import kotlin.coroutines.CoroutineContext;

public final class d_2 {
    public static CoroutineContext m(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
