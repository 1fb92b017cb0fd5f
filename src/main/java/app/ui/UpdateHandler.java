package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * A handler the screen's observers (ObserverAdapter's default kind) call with each new value.
 */
public interface UpdateHandler extends Function1 {
}
