// kotlin.coroutines.EmptyCoroutineContext (renamed; k is INSTANCE)
package rc;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class i {
    public static final CoroutineContext k = EmptyCoroutineContext.INSTANCE;
}
