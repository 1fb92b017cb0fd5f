// Stands for appcompat's ToolbarActionBar: its window callback c and its menu (M).
package h;

import android.view.Menu;
import android.view.Window;

public class h0_2 {
    public final Window.Callback c;
    public final Menu menu;

    public h0_2(Window.Callback c, Menu menu) {
        this.c = c;
        this.menu = menu;
    }

    public Menu M() {
        return menu;
    }
}
