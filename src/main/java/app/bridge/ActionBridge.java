package app.bridge;

import android.webkit.JavascriptInterface;

import app.startup.ActionHandler;

import cd.k_2;

public final class ActionBridge {
   public final ActionHandler actionHandler;

   public ActionBridge(ActionHandler actionHandler) {
      super();
      k_2.e("actionHandler", actionHandler);
      this.actionHandler = actionHandler;
   }

   /**
    * Exposed to page script; the action string goes to the handler unchanged.
    */
   @JavascriptInterface
   public final void execute(String action) {
      k_2.e("action", action);
      this.actionHandler.handle(action);
   }
}
