/*
 * Lets page JavaScript read this app's versionName through the PackageManager.
 */
package app.bridge;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.webkit.JavascriptInterface;

public final class AppVersionBridge {
   public final Context context;

   public AppVersionBridge(Context context) {
      super();
      this.context = context;
   }

   @JavascriptInterface
   public final String execute() {
      Context context = this.context;

      try {
         PackageManager packageManager = context.getPackageManager();
         PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
         if (packageInfo != null) {
            String versionName = packageInfo.versionName;
            if (versionName != null) {
               return versionName;
            }
         }
      } catch (Exception e) {
      }

      return "unknown";
   }
}
