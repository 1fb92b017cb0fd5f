/*
 * Returns the system navigation bar height in dp, truncated to an int, for page layout.
 */
package app.bridge;

import android.content.Context;
import android.content.res.Resources;
import android.webkit.JavascriptInterface;

import kotlin.coroutines.jvm.internal.Boxing;

public final class NavigationBarHeightBridge {
   public final Context context;

   public NavigationBarHeightBridge(Context context) {
      super();
      this.context = context;
   }

   @JavascriptInterface
   public final int execute() {
      Context context = this.context;
      float density = context.getResources().getDisplayMetrics().density;
      Resources resources = context.getApplicationContext().getResources();
      int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
      float heightDp = 0.0F;
      // With no navigation_bar_height dimen the id is 0 and the result stays 0; with one, 126 px
      // at density 2.625 gives 48.
      if (resourceId > 0) {
         int pixelSize = context.getResources().getDimensionPixelSize(resourceId);
         heightDp = (float)pixelSize / density;
      }
      return (int)(float)Boxing.boxFloat(heightDp);
   }
}
