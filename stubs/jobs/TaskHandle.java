// kotlinx.coroutines.Job (readable name)
package jobs;

public interface TaskHandle extends kotlinx.coroutines.Job {
}
