// kotlin.coroutines.CoroutineContext (renamed)
package rc;

public interface h_2 extends kotlin.coroutines.CoroutineContext {
}
