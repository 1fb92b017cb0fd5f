package app.ui;

import functions.SuspendingFunction;

/**
 * A handler ObserverAdapter kind 1 calls with each new value.
 */
public interface ConfigHandler extends SuspendingFunction {
}
