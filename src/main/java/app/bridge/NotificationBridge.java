package app.bridge;

import android.webkit.JavascriptInterface;

import app.notifier.AppNotifier;

import cd.k_2;

public final class NotificationBridge {
   public final AppNotifier appNotifier;

   public NotificationBridge(AppNotifier appNotifier) {
      super();
      k_2.e("appNotifier", appNotifier);
      this.appNotifier = appNotifier;
   }

   @JavascriptInterface
   public final void execute(String title, String message, String icon) {
      // Only title and message go through k_2.e. icon is forwarded as given and may be null.
      k_2.e("title", title);
      k_2.e("message", message);
      this.appNotifier.show(title, message, icon);
   }
}
