// Stands for appcompat's ToolbarActionBar: its window callback and its toolbar.
package toolbar;

import android.view.Window;

import androidx.appcompat.widget.DecorToolbar;

public final class MenuHost {
    /** Stands for the action bar's toolbar wrapper; delegate is the real DecorToolbar. */
    public static final class Toolbar {
        public final DecorToolbar delegate;

        public Toolbar(DecorToolbar delegate) {
            this.delegate = delegate;
        }
    }

    public final Window.Callback callback;
    public final Toolbar toolbar;

    public MenuHost(Window.Callback callback, Toolbar toolbar) {
        this.callback = callback;
        this.toolbar = toolbar;
    }
}
