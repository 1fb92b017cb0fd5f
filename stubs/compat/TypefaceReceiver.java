// Stands for AndroidX core's ResourcesCompat.FontCallback (onFontRetrieved).
package compat;

import android.graphics.Typeface;

public interface TypefaceReceiver {
    void applyTypeface(Typeface typeface);
}
