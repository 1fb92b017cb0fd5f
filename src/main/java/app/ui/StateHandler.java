package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * A handler ObserverAdapter kind 0 calls with each new value.
 */
public interface StateHandler extends Function1 {
}
