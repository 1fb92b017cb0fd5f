package app.bridge;

import android.webkit.JavascriptInterface;

import app.notifier.AppNotifier;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationBridge {
   public final AppNotifier appNotifier;

   public NotificationBridge(AppNotifier appNotifier) {
      super();
      Intrinsics.checkNotNullParameter(appNotifier, "appNotifier");
      this.appNotifier = appNotifier;
   }

   @JavascriptInterface
   public final void execute(String title, String message, String icon) {
      // Only title and message go through Intrinsics.checkNotNullParameter. icon is forwarded as given and may be null.
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(message, "message");
      this.appNotifier.show(title, message, icon);
   }
}
