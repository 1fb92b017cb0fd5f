/*
 * Exposes one WebView JavaScript method that passes an action string, unchanged and on the calling
 * thread, to the injected ActionHandler; a null action fails the Intrinsics check first.
 */
package app.bridge;

import android.webkit.JavascriptInterface;

import app.startup.ActionHandler;

import kotlin.jvm.internal.Intrinsics;

public final class ActionBridge {
   public final ActionHandler actionHandler;

   public ActionBridge(ActionHandler actionHandler) {
      super();
      Intrinsics.checkNotNullParameter(actionHandler, "actionHandler");
      this.actionHandler = actionHandler;
   }

   @JavascriptInterface
   public final void execute(String action) {
      Intrinsics.checkNotNullParameter(action, "action");
      this.actionHandler.handle(action);
   }
}
