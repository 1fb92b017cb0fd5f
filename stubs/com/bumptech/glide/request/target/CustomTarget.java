// Stands for Glide's CustomTarget<Bitmap>: where a loaded image goes (onResourceReady without the transition). Glide
// itself is not on the class path here (it needs androidx.exifinterface, which Maven Central does not serve):
// com.bumptech.glide.RequestBuilder loads into it.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

public abstract class CustomTarget {
    public abstract void onResourceReady(Object resource);

    public abstract void onLoadCleared(Drawable placeholder);
}
