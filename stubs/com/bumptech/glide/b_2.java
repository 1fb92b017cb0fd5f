// Stands for Glide's entry point (c = with(Context), giving the request manager; l = clear(target)). Glide is not
// on the class path here (see target.LoadTarget): clearing a target only hands it its cleared state.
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
}
