/*
 * A Glide target that redraws each loaded bitmap with rounded corners into an ImageView, and puts
 * the placeholder back when the load is cleared.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;

public final class RoundedBitmapTarget extends CustomTarget {
    public final ImageView imageView;
    public final MessageDialog dialog;

    public RoundedBitmapTarget(ImageView imageView, MessageDialog dialog) {
        super();
        this.imageView = imageView;
        this.dialog = dialog;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        imageView.setImageDrawable(placeholder);
    }

    @Override
    public final void onResourceReady(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        // A new bitmap of the same size; ARGB_8888 keeps alpha, so the cut-off corners stay
        // transparent.
        Bitmap rounded = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(rounded);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Shader.TileMode mode = Shader.TileMode.CLAMP;
        // The shader is as large as the drawn rectangle, so CLAMP only matters at the edges and no
        // tiling shows.
        paint.setShader(new BitmapShader(bitmap, mode, mode));
        // Paint the bitmap through a rounded rectangle to clip its corners
        canvas.drawRoundRect(0.0F, 0.0F, bitmap.getWidth(), bitmap.getHeight(), 45.0F, 45.0F, paint);
        // Corners use a radius of 45 pixels regardless of size, so a 90 by 90 bitmap comes out
        // nearly circular.
        imageView.setImageBitmap(rounded);
    }
}
