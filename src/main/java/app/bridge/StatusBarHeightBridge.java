/*
 * Returns the status bar height in dp, truncated to an int, for page layout; the lookup is
 * guarded, unlike in the navigation bar bridge.
 */
package app.bridge;

import android.content.Context;
import android.webkit.JavascriptInterface;

import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.Result;
import kotlin.ResultKt;

public final class StatusBarHeightBridge {
   public final Context context;

   public StatusBarHeightBridge(Context context) {
      super();
      this.context = context;
   }

   @JavascriptInterface
   public final int execute() {
      Context context = this.context;
      Object height;
      // Any Throwable from the resource lookup is wrapped as a Result failure; a missing dimen
      // gives 0, and 72 px at density 3.0 gives 24.
      try {
         float density = context.getResources().getDisplayMetrics().density;
         int resourceId = context.getApplicationContext().getResources()
                 .getIdentifier("status_bar_height", "dimen", "android");
         height = Boxing.boxFloat(resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) / density : 0.0F);
      } catch (Throwable e) {
         height = ResultKt.createFailure(e);
      }

      // -1 when the height could not be read
      Integer fallback = -1;
      return ((Number)(height instanceof Result.Failure ? fallback : height)).intValue();
   }
}
