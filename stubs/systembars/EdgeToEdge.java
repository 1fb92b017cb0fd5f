// Stands for androidx.core's WindowCompat.setDecorFitsSystemWindows(window, false), inlined per API level (renamed).
package systembars;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class EdgeToEdge {
    public static void applyApi35(Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }

    public static void applyApi30(Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }
}
