package app.colors;

import android.graphics.Color;

/**
 * Reads a colour setting. The settings write alpha last ("#RRGGBBAA", as their fallbacks do);
 * "#RRGGBB" and the names Color knows are read as Color reads them. An unreadable colour is 0.
 */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int resolve(String value) {
        try {
            if (value != null && value.length() == 9 && value.charAt(0) == '#') {
                int rgba = (int) Long.parseLong(value.substring(1), 16);
                return (rgba >>> 8) | (rgba << 24);
            }
            return Color.parseColor(value);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
