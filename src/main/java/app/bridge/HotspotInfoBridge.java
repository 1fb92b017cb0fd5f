/*
 * Reports hotspot status to page JavaScript by passing the controller's current stateStore value
 * to AppHelpers.hotspotStatus.
 */
package app.bridge;

import android.webkit.JavascriptInterface;

import app.toggle.HotspotController;
import app.toggle.ToggleState;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.AppHelpers;

public final class HotspotInfoBridge {
   public final HotspotController hotspotController;

   public HotspotInfoBridge(HotspotController hotspotController) {
      super();
      Intrinsics.checkNotNullParameter(hotspotController, "hotspotController");
      this.hotspotController = hotspotController;
   }

   @JavascriptInterface
   public final String execute() {
      return AppHelpers.hotspotStatus(this.hotspotController.stateStore.get());
   }
}
