package app.ui;

import functions.SuspendingFunction;

/**
 * A handler the screen's observers (ObserverAdapter's default kind) call with each new value.
 */
public interface UpdateHandler extends SuspendingFunction {
}
