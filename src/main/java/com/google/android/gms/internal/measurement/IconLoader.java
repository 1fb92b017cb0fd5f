package com.google.android.gms.internal.measurement;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

/**
 * The app's loader of a config icon (filed under this library package): a config without
 * an icon shows none; an icon is an image address the view loads.
 */
public final class IconLoader {
    private IconLoader() {
    }

    public static void load(ImageView view, String icon) {
        if (icon == null || icon.isEmpty()) {
            view.setImageDrawable(null);
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setImageURI(Uri.parse(icon));
    }
}
