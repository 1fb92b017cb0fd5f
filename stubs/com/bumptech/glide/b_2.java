// Stands for Glide's entry point (c = with(Context), giving the request manager; l = clear(target); asBitmap, load
// and into build a load). Glide itself can't be had here (see target.LoadTarget): into reads the image from its URL
// off the main thread and hands the bitmap to the target on the main thread; clearing a target hands it its
// cleared state.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import target.LoadTarget;

public final class b_2 {
    private static final b_2 INSTANCE = new b_2();

    private String url;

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
        b_2 request = new b_2();
        request.url = url;
        return request;
    }

    /** A load that fails leaves the target as it is, as Glide's onLoadFailed does for these targets. */
    public void into(LoadTarget target) {
        String source = url;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (InputStream in = new URL(source).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    main.post(() -> target.onResourceReady(bitmap));
                }
            } catch (IOException e) {
                // not loaded
            }
        }).start();
    }
}
