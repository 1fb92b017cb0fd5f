package app.bridge;

import android.webkit.JavascriptInterface;

import app.dispatch4.MainThread;
import app.toggle.HotspotController;
import app.toggle.HotspotSyncTask;

import cd.k_2;

public final class HotspotStopBridge {
   public final HotspotController hotspotController;

   public HotspotStopBridge(HotspotController hotspotController) {
      super();
      k_2.e("hotspotController", hotspotController);
      this.hotspotController = hotspotController;
   }

   /**
    * Runs on the WebView bridge thread. The sync with false is posted to the main thread rather
    * than run here.
    */
   @JavascriptInterface
   public final void execute() {
      MainThread.runOnMainThread(new HotspotSyncTask(this.hotspotController, false));
   }
}
