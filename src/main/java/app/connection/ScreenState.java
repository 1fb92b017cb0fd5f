package app.connection;

import android.view.View;

import actions.ScreenAction;

import binding.MainBinding;

import layouts.LayoutBinding;

/**
 * The main screen as built: its root and the binding of the layout in use (dashboard or page).
 */
public final class ScreenState {
    public final View root;
    public final MainBinding mainBinding;
    public final LayoutBinding webBinding;

    /** mask: the Kotlin default-argument mask of the call site; both bindings are passed as given. */
    public ScreenState(View root, MainBinding mainBinding, LayoutBinding webBinding, int mask) {
        this.root = root;
        this.mainBinding = mainBinding;
        this.webBinding = webBinding;
    }

    public final void release(ScreenAction action) {
        action.invoke();
    }
}
