// kotlinx.coroutines.CoroutineScope (renamed)
package qd;

public interface c_2 extends kotlinx.coroutines.CoroutineScope {
}
