// Stands for appcompat's MenuBuilder (same type as menu.Localizer; w and v stop and restart change dispatch).
package k;

import android.content.Context;

public class l_2 extends menu.Localizer {
    public l_2(Context context) {
        super(context);
    }

    public void w() {
        stopDispatchingItemsChanged();
    }

    public void v() {
        startDispatchingItemsChanged();
    }
}
