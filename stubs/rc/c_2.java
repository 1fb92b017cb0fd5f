// Stands for kotlin.coroutines.Continuation (renamed).
package rc;

public interface c_2 {
}
