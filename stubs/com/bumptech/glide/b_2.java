// Stands for Glide's entry point (c = with(Context), giving the request manager; l = clear(target); asBitmap, load
// and into build a load). Glide is not on the class path here (see target.LoadTarget): clearing a target only
// hands it its cleared state.
package com.bumptech.glide;

import android.content.Context;

import target.LoadTarget;

public final class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 c(Context context) {
        return INSTANCE;
    }

    public void l(LoadTarget target) {
        target.onLoadCleared(null);
    }

    public b_2 asBitmap() {
        return this;
    }

    public b_2 load(String url) {
        return this;
    }

    /** Nothing is loaded here, so the target is never handed a bitmap. */
    public void into(LoadTarget target) {
    }
}
