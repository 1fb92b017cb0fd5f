/*
 * Returns received bytes for the whole device from TrafficStats, or 0 if that call throws.
 */
package app.bridge;

import android.net.TrafficStats;
import android.webkit.JavascriptInterface;

public final class TotalRxBytesBridge {
   @JavascriptInterface
   public final long execute() {
      try {
         return TrafficStats.getTotalRxBytes();
      } catch (Exception e) {
         return 0L;
      }
   }
}
