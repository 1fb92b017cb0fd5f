package app.bridge;

import android.webkit.JavascriptInterface;

import com.google.android.gms.internal.measurement.e5_2;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceIdBridge {
   @JavascriptInterface
   public final String execute() {
      // When this static field is still null, no value is returned to script.
      String deviceId = e5_2.l;
      if (deviceId != null) {
         return deviceId;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("deviceId");
         throw null;
      }
   }
}
