// Stands for an unknown library owner of a stoppable task (readable name): ProviderLambda 3 stops its handle.
package scheduling;

public class TaskRunner {
    public Object handle;
}
