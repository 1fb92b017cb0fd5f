package app.bridge;

import android.webkit.JavascriptInterface;

import app.toggle.HotspotController;
import app.toggle.ToggleState;

import cd.k_2;

import com.bumptech.glide.AppHelpers;

public final class HotspotInfoBridge {
   public final HotspotController hotspotController;

   public HotspotInfoBridge(HotspotController hotspotController) {
      super();
      k_2.e("hotspotController", hotspotController);
      this.hotspotController = hotspotController;
   }

   @JavascriptInterface
   public final String execute() {
      // The controller's current state value is cast to ToggleState. Any other type there throws
      // ClassCastException.
      return AppHelpers.hotspotStatus(this.hotspotController.stateStore.get());
   }
}
