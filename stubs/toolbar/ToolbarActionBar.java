// Stands for appcompat's ToolbarActionBar: its window callback and its toolbar (the real DecorToolbar), whose menu
// getMenu gives.
package toolbar;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.DecorToolbar;

public final class ToolbarActionBar {
    public final Window.Callback callback;
    public final DecorToolbar toolbar;

    public ToolbarActionBar(Window.Callback callback, DecorToolbar toolbar) {
        this.callback = callback;
        this.toolbar = toolbar;
    }

    public Menu getMenu() {
        return toolbar.getMenu();
    }
}
