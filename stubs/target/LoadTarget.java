// Stands for Glide's CustomTarget<Bitmap> (renamed; the Transition argument dropped). Glide is not on the class path
// here: a target only receives what its caller hands it.
package target;

import android.graphics.drawable.Drawable;

public abstract class LoadTarget {
    public abstract void onLoadCleared(Drawable placeholder);

    public abstract void onResourceReady(Object resource);
}
