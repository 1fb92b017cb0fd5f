package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * A handler ObserverAdapter kind 1 calls with each new value.
 */
public interface ConfigHandler extends Function1 {
}
