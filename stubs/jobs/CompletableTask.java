// kotlinx.coroutines.CompletableJob (readable name)
package jobs;

public interface CompletableTask extends TaskHandle, kotlinx.coroutines.CompletableJob {
}
