// Stands for appcompat's MenuBuilder: the real androidx.appcompat.view.menu.MenuBuilder.
package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class Localizer extends MenuBuilder {
    public Localizer(Context context) {
        super(context);
    }
}
