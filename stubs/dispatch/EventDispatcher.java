// Stands for a library event dispatcher (library unidentified): dispatches one event with a mode.
package dispatch;

public interface EventDispatcher {
    void dispatch(Object event, int mode);
}
