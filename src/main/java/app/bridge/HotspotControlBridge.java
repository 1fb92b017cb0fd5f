package app.bridge;

import android.content.Context;
import android.webkit.JavascriptInterface;

import androidx.lifecycle.MergedFunction;

import app.dispatch4.MainThread;
import app.executor.ExecutorHolder;
import app.toggle.HotspotController;

import cd.k_2;

import java.util.concurrent.ExecutorService;

public final class HotspotControlBridge {
   public final HotspotController hotspotController;

   public HotspotControlBridge(Context context, HotspotController hotspotController) {
      super();
      k_2.e("hotspotController", hotspotController);
      this.hotspotController = hotspotController;
   }

   /**
    * JavascriptInterface calls arrive off the main thread. The port update is deferred to the main
    * thread through HotspotTask kind 0.
    */
   @JavascriptInterface
   public final void execute(int port) {
      ExecutorService executor = ExecutorHolder.executor;
      MainThread.runOnMainThread(new HotspotTask(this, port, 0));
   }

   /**
    * This no-argument overload also hands its work to the main thread instead of running it here.
    */
   @JavascriptInterface
   public final void execute() {
      ExecutorService executor = ExecutorHolder.executor;
      MainThread.runOnMainThread(new MergedFunction(3, this));
   }
}
