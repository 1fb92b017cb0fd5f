package app.ui;

import functions.SuspendingFunction;

/**
 * A handler ObserverAdapter kind 0 calls with each new value.
 */
public interface StateHandler extends SuspendingFunction {
}
