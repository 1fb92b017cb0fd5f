// Stands for Glide's RequestBuilder: load names the URL, into reads the image from it off the main thread and hands
// the bitmap to the target on the main thread.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.request.target.CustomTarget;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class RequestBuilder {
    private String url;

    public RequestBuilder load(String url) {
        RequestBuilder request = new RequestBuilder();
        request.url = url;
        return request;
    }

    /** A load that fails leaves the target as it is, as Glide's onLoadFailed does for these targets. */
    public void into(CustomTarget target) {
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
