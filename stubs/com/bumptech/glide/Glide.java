// Stands for Glide's entry point: with(Context) gives the request manager. Glide itself can't be had here (see
// CustomTarget): RequestManager and RequestBuilder load the image from its URL.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private static final RequestManager MANAGER = new RequestManager(null);

    public static RequestManager with(Context context) {
        return MANAGER;
    }
}
