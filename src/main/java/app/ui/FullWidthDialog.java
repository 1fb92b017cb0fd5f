package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * {@link Dialog} with a transparent window background that stretches to the screen width.
 */
public class FullWidthDialog extends Dialog {
    public FullWidthDialog(Context context) {
        super(context);
    }

    /**
     * Sets the content view, then makes the window transparent, full width and animated.
     */
    @Override
    public final void setContentView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.setContentView(view);
        // Window changes run after super.setContentView. Each one is skipped if getWindow returns
        // null.
        Window window = getWindow();
        if (window != null) {
            // Colour 0 is ARGB 0x00000000, fully transparent, so only the content view's own
            // background shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        Window window2 = getWindow();
        if (window2 != null) {
            // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
            window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            WindowManager.LayoutParams attributes = window3.getAttributes();
            if (attributes != null) {
                attributes.windowAnimations = android.R.style.Animation_Dialog;
            }
        }
    }
}
