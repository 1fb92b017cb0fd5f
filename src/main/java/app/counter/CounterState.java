package app.counter;

/**
 * A step counter: how many steps of a running check are still to come.
 */
public final class CounterState {
    public int count;
}
