/*
 * Returns the device id held in AppHelpers to page JavaScript.
 */
package app.bridge;

import android.webkit.JavascriptInterface;

import com.bumptech.glide.AppHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceIdBridge {
   @JavascriptInterface
   public final String execute() {
      String deviceId = AppHelpers.deviceId;
      if (deviceId != null) {
         return deviceId;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("deviceId");
         throw null;
      }
   }
}
