package ui;

import android.content.Context;
import android.widget.Toast;

/**
 * A short toast with the given text.
 */
public final class Toasts {
    public static void show(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
