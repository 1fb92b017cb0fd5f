package app.bridge;

import android.webkit.JavascriptInterface;

import com.bumptech.glide.AppHelpers;

import cd.k_2;

public final class DeviceIdBridge {
   @JavascriptInterface
   public final String execute() {
      // When this static field is still null, no value is returned to script.
      String deviceId = AppHelpers.deviceId;
      if (deviceId != null) {
         return deviceId;
      } else {
         k_2.k("deviceId");
         throw null;
      }
   }
}
