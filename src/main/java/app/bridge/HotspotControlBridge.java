package app.bridge;

import android.content.Context;
import android.webkit.JavascriptInterface;

import androidx.lifecycle.MergedFunction;

import app.dispatch4.MainThread;
import app.toggle.HotspotController;

import cd.k_2;

public final class HotspotControlBridge {
   public final HotspotController hotspotController;

   public HotspotControlBridge(Context context, HotspotController hotspotController) {
      super();
      k_2.e("hotspotController", hotspotController);
      this.hotspotController = hotspotController;
   }

   /**
    * JavascriptInterface calls arrive off the main thread. The port update is deferred to the main
    * thread through BridgeTask kind 0.
    */
   @JavascriptInterface
   public final void execute(int port) {
      MainThread.runOnMainThread(new BridgeTask(this, port, 0));
   }

   /**
    * This no-argument overload also hands its work to the main thread instead of running it here.
    */
   @JavascriptInterface
   public final void execute() {
      MainThread.runOnMainThread(new MergedFunction(3, this));
   }
}
