// kotlin.coroutines.CoroutineContext.Element (readable name)
package coroutines;

public interface ContextElement extends kotlin.coroutines.CoroutineContext.Element {
}
