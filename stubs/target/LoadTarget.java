// Glide's CustomTarget (renamed; Glide is not on the class path here): what a load delivers to.
package target;

import android.graphics.drawable.Drawable;

public abstract class LoadTarget {
    public abstract void onLoadCleared(Drawable placeholder);

    public abstract void onResourceReady(Object resource);
}
