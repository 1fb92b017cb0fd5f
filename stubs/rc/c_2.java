// kotlin.coroutines.Continuation (renamed)
package rc;

public interface c_2 extends kotlin.coroutines.Continuation<Object> {
}
