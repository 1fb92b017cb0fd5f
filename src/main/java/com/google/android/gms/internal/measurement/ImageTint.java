package com.google.android.gms.internal.measurement;

import android.content.res.ColorStateList;
import android.widget.ImageView;

/** The app's tint of an image view (filed under this library package). */
public final class ImageTint {
    private ImageTint() {
    }

    public static void apply(ImageView view, int color) {
        view.setImageTintList(ColorStateList.valueOf(color));
    }
}
