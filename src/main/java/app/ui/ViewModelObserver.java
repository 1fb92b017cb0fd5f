package app.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer that hands each value of a view model's stream to its handler.
 */
public final class ViewModelObserver implements Observer {
    public final Function1 handler;
    public final int kind;

    public ViewModelObserver(Function1 handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        handler.invoke(value);
    }
}
