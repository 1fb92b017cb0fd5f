// Stands for the state snapshot a library's listener registry hands to its listeners (library unidentified).
package snapshot;

public final class StateSnapshot {
    public final Object state;

    public StateSnapshot(Object state) {
        this.state = state;
    }
}
