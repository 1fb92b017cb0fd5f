// Stands for an unknown library task handle (readable name): ProviderLambda 3 stops it.
package task;

public interface TaskHandle {
    void stop();
}
