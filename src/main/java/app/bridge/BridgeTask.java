package app.bridge;

import app.bridge2.SetConfigBridge;
import app.dispatch4.MainThread;
import app.toggle.HotspotController;
import app.toggle.HotspotSyncTask;
import app.viewmodel.CatalogViewModel;

import com.bumptech.glide.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One task body serves two callers, selected by kind. Kind 0 needs a HotspotControlBridge target
 * and sets the proxy port. Any other kind needs a SetConfigBridge and switches the config. A
 * mismatched target throws ClassCastException.
 */
public final class BridgeTask implements Function0 {
   public final int kind;
   public final Object target;
   public final int value;

   public BridgeTask(Object target, int value, int kind) {
      this.kind = kind;
      this.target = target;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      int value = this.value;
      Object target = this.target;
      switch(kind) {
      case 0: {
         HotspotController controller = ((HotspotControlBridge)target).hotspotController;
         // The port is written before the sync task is queued, so the sync never runs with the
         // previous port.
         controller.proxyPort = value;
         MainThread.runOnMainThread(new HotspotSyncTask(controller, true));
         AppHelpers.afterHotspotStart();
         return unit;
      }
      default:
         ((CatalogViewModel)((SetConfigBridge)target).host.viewModel).switchConfig(value);
         return unit;
      }
   }
}
