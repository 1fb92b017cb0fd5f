// kotlinx.coroutines.DisposableHandle (readable name)
package jobs;

public interface Disposable extends kotlinx.coroutines.DisposableHandle {
}
