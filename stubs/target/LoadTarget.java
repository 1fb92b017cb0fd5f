// Stands for Glide's CustomTarget<Bitmap>: where a loaded image goes. Glide itself is not on the class path
// here (it needs androidx.exifinterface, which Maven Central does not serve): com.bumptech.glide.b_2 loads into it.
package target;

import android.graphics.drawable.Drawable;

public abstract class LoadTarget {
    public abstract void onResourceReady(Object resource);

    public abstract void onLoadCleared(Drawable placeholder);
}
