// Stands for appcompat's MenuBuilder.Callback, with the toolbar's menu-prepared hook.
package results;

import android.view.MenuItem;

import menu.Localizer;

public interface MenuItemListener {
    boolean onMenuItemSelected(Localizer menu, MenuItem item);

    void onMenuPanelPrepared(Localizer menu);
}
